// Stand-in for the content SDK's reason sent along with a content request.
package com.bellavo.android.xamoomsdk.Enums;

public enum ContentReason {
  NOTIFICATION,
  NOTIFICATION_OPEN
}
