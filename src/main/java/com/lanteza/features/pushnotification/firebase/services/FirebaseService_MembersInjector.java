/*
 * Fills the three card hub dependencies of a FirebaseService by assigning its fields directly.
 * Each dependency comes from its own Provider, held from construction. injectMembers asks each
 * provider once per call, in a fixed order, and hands the result to a static setter. The static
 * setters can also be called alone to set one field on an existing instance.
 */
package com.lanteza.features.pushnotification.firebase.services;

import com.pridalia.cardhub.CardHubMessagingService;
import com.pridalia.cardhub.CardHubNotifications;
import com.lanteza.features.cardhub.HandleCardHubNotification;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseService_MembersInjector implements MembersInjector<FirebaseService> {
  // Providers are kept instead of values, so each injectMembers call asks them again.
  private final Provider<CardHubMessagingService> cardHubMessagingServiceProvider;

  private final Provider<CardHubNotifications> cardHubNotificationsProvider;

  private final Provider<HandleCardHubNotification> handleCardHubNotificationProvider;

  public FirebaseService_MembersInjector(
      Provider<CardHubMessagingService> cardHubMessagingServiceProvider,
      Provider<CardHubNotifications> cardHubNotificationsProvider,
      Provider<HandleCardHubNotification> handleCardHubNotificationProvider) {
    this.cardHubMessagingServiceProvider = cardHubMessagingServiceProvider;
    this.cardHubNotificationsProvider = cardHubNotificationsProvider;
    this.handleCardHubNotificationProvider = handleCardHubNotificationProvider;
  }

  // Static factory with the same effect as the constructor; it adds no checks.
  public static MembersInjector<FirebaseService> create(
      Provider<CardHubMessagingService> cardHubMessagingServiceProvider,
      Provider<CardHubNotifications> cardHubNotificationsProvider,
      Provider<HandleCardHubNotification> handleCardHubNotificationProvider) {
    return new FirebaseService_MembersInjector(cardHubMessagingServiceProvider, cardHubNotificationsProvider, handleCardHubNotificationProvider);
  }

  @Override
  public void injectMembers(FirebaseService instance) {
    // Each provider is read once per injected instance, in this order, so a provider that throws
    // leaves the fields after it unset.
    injectCardHubMessagingService(instance, cardHubMessagingServiceProvider.get());
    injectCardHubNotifications(instance, cardHubNotificationsProvider.get());
    injectHandleCardHubNotification(instance, handleCardHubNotificationProvider.get());
  }

  // Writes the field straight onto the instance, so that field must be visible from this package;
  // no null check is made.
  public static void injectCardHubMessagingService(FirebaseService instance,
      CardHubMessagingService cardHubMessagingService) {
    instance.cardHubMessagingService = cardHubMessagingService;
  }

  public static void injectCardHubNotifications(FirebaseService instance,
      CardHubNotifications cardHubNotifications) {
    instance.cardHubNotifications = cardHubNotifications;
  }

  public static void injectHandleCardHubNotification(FirebaseService instance,
      HandleCardHubNotification handleCardHubNotification) {
    instance.handleCardHubNotification = handleCardHubNotification;
  }
}
