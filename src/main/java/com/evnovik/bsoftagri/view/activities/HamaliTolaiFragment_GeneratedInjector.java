package com.evnovik.bsoftagri.view.activities;

/**
 * Hilt entry point that injects HamaliTolaiFragment's fields.
 */
public interface HamaliTolaiFragment_GeneratedInjector {
  void injectHamaliTolaiFragment(HamaliTolaiFragment hamaliTolaiFragment);
}
