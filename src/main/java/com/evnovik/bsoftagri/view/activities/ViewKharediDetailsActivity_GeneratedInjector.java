package com.evnovik.bsoftagri.view.activities;

/**
 * Hilt entry point that injects ViewKharediDetailsActivity's fields.
 */
public interface ViewKharediDetailsActivity_GeneratedInjector {
  void injectViewKharediDetailsActivity(ViewKharediDetailsActivity viewKharediDetailsActivity);
}
