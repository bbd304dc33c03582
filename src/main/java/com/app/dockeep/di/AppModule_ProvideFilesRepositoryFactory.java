/*
 * Dagger factory for the FilesRepository binding that AppModule provides. get() pulls a Context
 * from appProvider and passes it to AppModule.INSTANCE.provideFilesRepository.
 */
package com.app.dockeep.di;

import android.content.Context;

import com.app.dockeep.data.files.FilesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideFilesRepositoryFactory implements Factory<FilesRepository> {
  private final Provider<Context> appProvider;

  private AppModule_ProvideFilesRepositoryFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public FilesRepository get() {
    return provideFilesRepository(appProvider.get());
  }

  public static AppModule_ProvideFilesRepositoryFactory create(Provider<Context> appProvider) {
    return new AppModule_ProvideFilesRepositoryFactory(appProvider);
  }

  public static FilesRepository provideFilesRepository(Context app) {
    // checkNotNullFromProvides throws if the module method returns null, so a null repository
    // fails here rather than at a later use.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFilesRepository(app));
  }
}
