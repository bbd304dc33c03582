/*
 * Dagger factory that builds a FilesRepositoryImpl from a Context provider. Since get() asks the
 * provider and calls the constructor each time, every call returns a new instance.
 */
package com.app.dockeep.data.files;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilesRepositoryImpl_Factory implements Factory<FilesRepositoryImpl> {
  /**
   * Resolved only when get() runs, not at construction.
   */
  private final Provider<Context> contextProvider;

  private FilesRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FilesRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static FilesRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new FilesRepositoryImpl_Factory(contextProvider);
  }

  public static FilesRepositoryImpl newInstance(Context context) {
    return new FilesRepositoryImpl(context);
  }
}
