package com.app.dockeep;

// Injector interface for the Hilt application class.
public interface BaseApplication_GeneratedInjector {
  /**
   * Fills the application's injected fields. SingletonC implements this, so the root component
   * performs the injection.
   */
  void injectBaseApplication(BaseApplication baseApplication);
}
