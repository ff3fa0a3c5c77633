package com.evnovik.bsoftagri.view.activities;

/**
 * Hilt entry point that injects LilavSuchnaFragment's fields.
 */
public interface LilavSuchnaFragment_GeneratedInjector {
  void injectLilavSuchnaFragment(LilavSuchnaFragment lilavSuchnaFragment);
}
