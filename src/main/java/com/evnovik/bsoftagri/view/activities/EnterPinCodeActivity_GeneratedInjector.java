package com.evnovik.bsoftagri.view.activities;

/**
 * Hilt entry point that injects EnterPinCodeActivity's fields.
 */
public interface EnterPinCodeActivity_GeneratedInjector {
  void injectEnterPinCodeActivity(EnterPinCodeActivity enterPinCodeActivity);
}
