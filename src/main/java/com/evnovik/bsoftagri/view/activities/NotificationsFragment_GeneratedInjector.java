package com.evnovik.bsoftagri.view.activities;

/**
 * Hilt entry point that injects NotificationsFragment's fields.
 */
public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
