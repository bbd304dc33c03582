/*
 * Registers MainViewModel with Hilt through two class-keyed map entries. KeyModule marks it in the
 * key set read at the activity-retained level, and BindsModule puts the Dagger-built instance into
 * ViewModelC's ViewModel map.
 */
package com.app.dockeep.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @HiltViewModelMap
    @LazyClassKey(MainViewModel.class)
    @IntoMap
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @HiltViewModelMap.KeySet
    @LazyClassKey(MainViewModel.class)
    @IntoMap
    public static boolean provide() {
      // The boolean is only a marker; the class key is what the key set records.
      return true;
    }
  }
}
