package com.evnovik.bsoftagri.view.activities;

/**
 * Hilt entry point that injects FalakFragment's fields.
 */
public interface FalakFragment_GeneratedInjector {
  void injectFalakFragment(FalakFragment falakFragment);
}
