package com.evnovik.bsoftagri.view.activities;

/**
 * Hilt entry point that injects SetPinCodeActivity's fields.
 */
public interface SetPinCodeActivity_GeneratedInjector {
  void injectSetPinCodeActivity(SetPinCodeActivity setPinCodeActivity);
}
