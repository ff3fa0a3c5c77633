package com.evnovik.bsoftagri.view.activities;

/**
 * Hilt entry point that injects FullScreenImageActivity's fields.
 */
public interface FullScreenImageActivity_GeneratedInjector {
  void injectFullScreenImageActivity(FullScreenImageActivity fullScreenImageActivity);
}
