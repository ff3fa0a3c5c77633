package com.evnovik.bsoftagri.view.activities;

/**
 * Hilt entry point that injects MobileNoActivity's fields.
 */
public interface MobileNoActivity_GeneratedInjector {
  void injectMobileNoActivity(MobileNoActivity mobileNoActivity);
}
