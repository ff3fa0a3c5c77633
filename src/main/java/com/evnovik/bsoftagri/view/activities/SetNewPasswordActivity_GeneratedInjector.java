package com.evnovik.bsoftagri.view.activities;

/**
 * Hilt entry point that injects SetNewPasswordActivity's fields.
 */
public interface SetNewPasswordActivity_GeneratedInjector {
  void injectSetNewPasswordActivity(SetNewPasswordActivity setNewPasswordActivity);
}
