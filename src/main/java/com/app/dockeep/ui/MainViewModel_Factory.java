/*
 * Dagger factory that constructs MainViewModel from a preferences repository, a files repository
 * and the Application. The three providers are held unresolved until get() runs.
 */
package com.app.dockeep.ui;

import android.app.Application;

import com.app.dockeep.data.files.FilesRepository;
import com.app.dockeep.data.preferences.DataStoreRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<DataStoreRepository> prefRepoProvider;

  private final Provider<FilesRepository> filesRepoProvider;

  private final Provider<Application> applicationProvider;

  private MainViewModel_Factory(Provider<DataStoreRepository> prefRepoProvider,
      Provider<FilesRepository> filesRepoProvider, Provider<Application> applicationProvider) {
    this.prefRepoProvider = prefRepoProvider;
    this.filesRepoProvider = filesRepoProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MainViewModel get() {
    // Resolves each provider at call time, in constructor order, and passes the results straight
    // to newInstance. Nothing is cached, so each call yields a new MainViewModel.
    return newInstance(prefRepoProvider.get(), filesRepoProvider.get(), applicationProvider.get());
  }

  public static MainViewModel_Factory create(Provider<DataStoreRepository> prefRepoProvider,
      Provider<FilesRepository> filesRepoProvider, Provider<Application> applicationProvider) {
    return new MainViewModel_Factory(prefRepoProvider, filesRepoProvider, applicationProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold all three dependencies.
   */
  public static MainViewModel newInstance(DataStoreRepository prefRepo,
      FilesRepository filesRepo, Application application) {
    return new MainViewModel(prefRepo, filesRepo, application);
  }
}
