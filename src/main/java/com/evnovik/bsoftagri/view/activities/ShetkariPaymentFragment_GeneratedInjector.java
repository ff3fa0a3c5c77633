package com.evnovik.bsoftagri.view.activities;

/**
 * Hilt entry point that injects ShetkariPaymentFragment's fields.
 */
public interface ShetkariPaymentFragment_GeneratedInjector {
  void injectShetkariPaymentFragment(ShetkariPaymentFragment shetkariPaymentFragment);
}
