/*
 * Contract with one method, for injecting into a given MainActivity instance.
 */
package com.app.dockeep.ui.activity;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
