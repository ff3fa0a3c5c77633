package com.evnovik.bsoftagri.view.activities;

/**
 * Hilt entry point that injects VerifyOTPActivity's fields.
 */
public interface VerifyOTPActivity_GeneratedInjector {
  void injectVerifyOTPActivity(VerifyOTPActivity verifyOTPActivity);
}
