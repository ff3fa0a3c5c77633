package com.evnovik.bsoftagri.view.activities;

/**
 * Hilt entry point that injects MainBoardFragment's fields.
 */
public interface MainBoardFragment_GeneratedInjector {
  void injectMainBoardFragment(MainBoardFragment mainBoardFragment);
}
