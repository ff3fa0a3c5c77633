package com.evnovik.bsoftagri.view.activities;

/**
 * Hilt entry point that injects AllDainikVahanAwakActivity's fields.
 */
public interface AllDainikVahanAwakActivity_GeneratedInjector {
  void injectAllDainikVahanAwakActivity(AllDainikVahanAwakActivity activity);
}
