package com.evnovik.bsoftagri.view.activities;

/**
 * Hilt entry point that injects ForgotPasswordActivity's fields.
 */
public interface ForgotPasswordActivity_GeneratedInjector {
  void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
}
