package com.evnovik.bsoftagri.view.activities;

/**
 * Hilt entry point that injects ConfirmPinCodeActivity's fields.
 */
public interface ConfirmPinCodeActivity_GeneratedInjector {
  void injectConfirmPinCodeActivity(ConfirmPinCodeActivity confirmPinCodeActivity);
}
