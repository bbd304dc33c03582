/*
 * Contract with one method, for injecting into a given ShareReceiverActivity instance.
 */
package com.app.dockeep.ui.activity;

public interface ShareReceiverActivity_GeneratedInjector {
  void injectShareReceiverActivity(ShareReceiverActivity shareReceiverActivity);
}
