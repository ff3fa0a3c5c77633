package com.evnovik.bsoftagri.view.activities;

/**
 * Hilt entry point that injects VahanAwakDetailsActivity's fields.
 */
public interface VahanAwakDetailsActivity_GeneratedInjector {
  void injectVahanAwakDetailsActivity(VahanAwakDetailsActivity vahanAwakDetailsActivity);
}
