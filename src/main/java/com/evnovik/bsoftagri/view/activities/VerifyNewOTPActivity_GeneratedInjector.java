package com.evnovik.bsoftagri.view.activities;

/**
 * Hilt entry point that injects VerifyNewOTPActivity's fields.
 */
public interface VerifyNewOTPActivity_GeneratedInjector {
  void injectVerifyNewOTPActivity(VerifyNewOTPActivity verifyNewOTPActivity);
}
