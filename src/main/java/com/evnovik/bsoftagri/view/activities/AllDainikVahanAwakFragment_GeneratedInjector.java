package com.evnovik.bsoftagri.view.activities;

/**
 * Hilt entry point for filling AllDainikVahanAwakFragment's injected fields.
 */
public interface AllDainikVahanAwakFragment_GeneratedInjector {
  void injectAllDainikVahanAwakFragment(AllDainikVahanAwakFragment allDainikVahanAwakFragment);
}
