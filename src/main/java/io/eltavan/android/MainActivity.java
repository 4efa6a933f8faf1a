/*
 * Hosts the app's Compose screen and connects it to the system: it turns launch intents into link
 * events and screen choices, collects attachments and QR scan results, and steers
 * picture-in-picture and playback around the activity lifecycle. The constructor creates the
 * result launchers and sinks, onCreate publishes each sink on the application object, and
 * onDestroy takes each one back only if the application still holds this instance's sink. When it
 * takes a sink back, it also completes the pending deferred next to it with a neutral value. The
 * wasInPip flag, set by onPictureInPictureModeChanged, tells onResume and onStop whether the user
 * has just left picture-in-picture. Every lifecycle step that touches playback is skipped while
 * controller is null.
 */
package io.eltavan.android;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PictureInPictureParams;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Rational;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.Pair;

import unnamed.ActivitySink;
import unnamed.AppActivityBase;
import unnamed.AppComponents;
import unnamed.AtomicStateRef;
import unnamed.Attachment;
import unnamed.BarStyle;
import unnamed.ComposableLambda;
import unnamed.ComposeSwitchLambda;
import unnamed.ContentHost;
import unnamed.Contracts;
import unnamed.Deferred;
import unnamed.Destination;
import unnamed.EdgeToEdge;
import unnamed.EmptyList;
import unnamed.EntryList;
import unnamed.ErrorHandler;
import unnamed.Launcher;
import unnamed.LauncherCallback;
import unnamed.LinkAction;
import unnamed.LinkEvent;
import unnamed.ListState;
import unnamed.LogLevel;
import unnamed.NotificationSupport;
import unnamed.Pair2;
import unnamed.PlayState;
import unnamed.PlaybackSession;
import unnamed.QueueItem;
import unnamed.ReleaseInfo;
import unnamed.ScrimStyles;
import unnamed.SharedFlowDefaults;
import unnamed.SongRef;
import unnamed.StateFactory;
import unnamed.StateHolder;
import unnamed.StateSink;
import unnamed.StringsKt;
import unnamed.Subscription;
import unnamed.UpdateManager;
import unnamed.UpdatePartsKt;
import unnamed.UpdateStatus;
import unnamed.ValueSink;
import unnamed.ValuesIterator;
import unnamed.VideoSize;
import unnamed.VideoTracker;

public final class MainActivity extends AppActivityBase {

   public static final int NONE = 0;

   /**
    * Holds the playback engine and the update manager. Until it is assigned, every playback and
    * update step in the lifecycle methods is skipped.
    */
   public AppComponents controller;

   public Subscription activitySubscription;

   /**
    * Is true after a picture-in-picture window has closed, until onResume or onStop handles that
    * exit. It is false while picture-in-picture is showing.
    */
   public boolean wasInPip;

   public final ActivitySink attachmentSink;

   public final Pair2 pendingFile;

   public final StateSink linkSink;

   /**
    * The screen to show, initially null. The OPEN_DOWNLOADS action sets it to Downloads in
    * onCreate and in onNewIntent.
    */
   public final Pair2 screenState = StateFactory.stateOf(null);

   public final ValueSink sessionSink;

   public Subscription sessionSubscription;

   public final ValueSink cameraSink;

   /**
    * Gates entry into picture-in-picture in onUserLeaveHint. It becomes false for the rest of this
    * activity's life once the system rejects a request.
    */
   public boolean pipAllowed;

   public final ActivitySink qrSink;

   public Subscription qrSubscription;

   public final ActivitySink notificationsSink;

   public final StateSink themeSink;

   public Subscription themeSubscription;

   public Subscription linkSubscription;

   /**
    * Starts as true and is refreshed from the system setting on every onResume.
    */
   public final Pair2 notificationsEnabled = StateFactory.stateOf(Boolean.TRUE);

   public final Launcher attachmentPicker;

   public final Launcher permissionLauncher;

   public final Launcher qrScanLauncher;

   public final Launcher settingsLauncher;

   public final Launcher contentLauncher;

   public final Launcher fileLauncher;

   public boolean frozen;

   public Subscription notificationsSubscription;
   public Subscription notifyEnabledSubscription;

   public MainActivity() {
      attachmentPicker = register(new LauncherCallback(this, 0), new Contracts(4));
      permissionLauncher = register(new LauncherCallback(this, 1), new Contracts(2));
      attachmentSink = new ActivitySink(this, null, 1);
      pendingFile = StateFactory.stateOf(null);
      qrScanLauncher = register(new LauncherCallback(this, 2), new Contracts(0));
      notificationsSink = new ActivitySink(this, null, 0);
      settingsLauncher = register(new LauncherCallback(this, 3), new Contracts(5));
      linkSink = new StateSink(this, null, 1);
      contentLauncher = register(new LauncherCallback(this, 4), new Contracts(1));
      sessionSink = new ValueSink(this, null, 0);
      fileLauncher = register(new LauncherCallback(this, 5), new Contracts(4));
      cameraSink = new ValueSink(this, null, 1);
      qrSink = new ActivitySink(this, null, 2);
      themeSink = new StateSink(this, null, 0);
   }

   /**
    * Ignores intents without a data string and actions other than VIEW and OPEN_LINK. The
    * LINK_ACTION extra must match a LinkAction name exactly; an unknown or missing name falls back
    * to OPEN. The resulting LinkEvent goes to a shared buffer instead of this instance, so a
    * listener receives it wherever it is collected.
    */
   public static void handleLaunchIntent(Intent intent) {
      LinkAction linkAction = null;
      Object match = null;
      // 1048576: the intent was relaunched from recents and is not handled again
      if ((StringsKt.equal(intent != null ? intent.getAction() : null, "android.intent.action.VIEW")
            || StringsKt.equal(intent != null ? intent.getAction() : null, "io.eltavan.android.action.OPEN_LINK"))
            && (intent.getFlags() & 1048576) == 0) {
         String dataString = intent.getDataString();
         if (dataString != null) {
            String actionName = intent.getStringExtra("io.eltavan.android.extra.LINK_ACTION");
            if (actionName != null) {
               EntryList entries = LinkAction.ENTRIES;
               ValuesIterator iterator = new ValuesIterator(0, entries);
               while (iterator.hasNext()) {
                  Object candidate = iterator.next();
                  if (StringsKt.equal(((LinkAction) candidate).name(), actionName)) {
                     match = candidate;
                     break;
                  }
               }
               linkAction = (LinkAction) match;
            }

            if (linkAction == null) {
               linkAction = LinkAction.OPEN;
            }

            SharedFlowDefaults.sharedBuffer.send(new LinkEvent(dataString, linkAction));
         }
      }
   }

   /**
    * Keeps the window ratio between 1:2.35 and 2.35:1. For example, 1920x1080 gives about 1.78 and
    * returns 1920/1080 unchanged, and 3000x1000 gives 3.0, which is clamped to 235/100. A null
    * size or a non-positive dimension falls back to 16:9.
    */
   public static Rational pipAspectRatio(VideoSize size) {
      if (size != null) {
         int height = size.height;
         int width = size.width;
         if (width > 0 && height > 0) {
            float ratio;
            if (height > 0) {
               ratio = (float)width / (float)height;
            } else {
               ratio = 0.0F;
            }

            if (ratio > 2.35F) {
               return new Rational(235, 100);
            } else if (ratio < 0.42553192F) {
               // The threshold 0.42553192 is 100/235, the portrait mirror of the 2.35 limit.
               return new Rational(100, 235);
            } else {
               return new Rational(width, height);
            }
         } else {
            return new Rational(16, 9);
         }
      } else {
         return new Rational(16, 9);
      }
   }

   /**
    * From API 26 this opens the app's own notification settings page. Older releases have no such
    * page, so it opens the app's details screen instead.
    */
   public final void openAppNotificationSettings() {
      Intent intent;
      if (Build.VERSION.SDK_INT >= 26) {
         intent = (new Intent("android.settings.APP_NOTIFICATION_SETTINGS")).putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
      } else {
         intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", getPackageName(), null));
      }

      startActivity(intent);
   }

   /**
    * Gets the display name and size from the provider's columns. If the name is missing it uses
    * the URI's last path segment, then the literal "attachment". A reported size over the limit
    * returns at once without reading any content.
    */
   public static final Attachment readAttachment(MainActivity activity, Uri uri) throws IOException {
      Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null);
      long size = -1L;
      String name;
      if (cursor != null) {
         try {
            if (cursor.moveToFirst()) {
               int nameIndex = cursor.getColumnIndex("_display_name");
               if (nameIndex >= 0) {
                  name = cursor.getString(nameIndex);
               } else {
                  name = null;
               }

               int sizeIndex = cursor.getColumnIndex("_size");
               if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) {
                  size = cursor.getLong(sizeIndex);
               }
            } else {
               name = null;
            }
         } catch (Throwable e) {
            try {
               throw e;
            } finally {
               Contracts.closeWith(cursor, e);
            }
         }

         cursor.close();
      } else {
         name = null;
      }

      // Some providers return no row or no name column, so this fallback also covers a null
      // cursor.
      if (name == null) {
         name = uri.getLastPathSegment();
         if (name == null) {
            name = "attachment";
         }
      }

      // attachments above 10 MiB are passed on without their content
      if (size > 10485760L) {
         return new Attachment(name, null, size, null, 8);
      }

      InputStream stream = activity.getContentResolver().openInputStream(uri);
      if (stream != null) {
         Attachment oversized = null;
         byte[] bytes = null;
         try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Providers may report no size, leaving it at -1, so the limit is checked again while
            // reading. If every read fills the 64 KiB buffer, 160 chunks reach exactly 10,485,760
            // bytes, which is still allowed. The 161st chunk brings the total to 10,551,296 and
            // stops the read, and the attachment records that partial total.
            byte[] buffer = new byte[65536];
            long total = 0L;

            while (true) {
               int read = stream.read(buffer);
               if (read < 0) {
                  bytes = output.toByteArray();
                  break;
               }

               output.write(buffer, 0, read);
               total += (long)read;
               if (total > 10485760L) {
                  oversized = new Attachment(name, null, total, null, 8);
                  break;
               }
            }
         } catch (Throwable e) {
            try {
               throw e;
            } finally {
               Contracts.closeWith(stream, e);
            }
         }

         stream.close();
         if (oversized != null) {
            return oversized;
         }

         if (bytes != null) {
            // A fully read attachment carries its bytes and the provider's MIME type, and passes 0
            // as its size.
            return new Attachment(name, bytes, 0L, activity.getContentResolver().getType(uri), 4);
         }

         // Reached if the loop ended without producing bytes. It reports the failure and returns
         // null.
         ErrorHandler.fail("unreadable attachment: " + name);
         return null;
      }

      // Reached when the provider opens no stream for the URI.
      ErrorHandler.fail("unreadable attachment: " + name);
      return null;
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Request code 81 carries a QR scan. The scanned text is passed on only with RESULT_OK (-1);
      // a cancel or any other result completes the waiter with null.
      if (requestCode == 81) {
         String scanned;
         if (data != null) {
            scanned = data.getStringExtra("qr");
         } else {
            scanned = null;
         }

         Deferred failure = qrSubscription;
         if (failure != null) {
            if (resultCode == -1) {
               failure.complete(scanned);
            } else {
               failure.complete(null);
            }
         }

         // Cleared so the same waiter is never completed twice.
         qrSubscription = null;
      } else {
         super.onActivityResult(requestCode, resultCode, data);
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      BarStyle style = new BarStyle(1, ScrimStyles.LIGHT);
      EdgeToEdge.enable(this, style, style);
      // With edge-to-edge drawing and Compose painting the whole window, the window background is
      // removed.
      this.getWindow().setBackgroundDrawable(null);
      // Each sink is published on the application object so other components can reach this
      // activity. onDestroy undoes each assignment only if the field still holds this instance's
      // sink.
      EltaVanApplication app = (EltaVanApplication)this.getApplication();
      app.primarySource = attachmentSink;
      app = (EltaVanApplication)this.getApplication();
      app.secondarySource = notificationsSink;
      app = (EltaVanApplication)this.getApplication();
      app.tertiarySource = qrSink;
      app = (EltaVanApplication)this.getApplication();
      app.primaryStore = themeSink;
      app = (EltaVanApplication)this.getApplication();
      app.secondaryStore = linkSink;
      app = (EltaVanApplication)this.getApplication();
      app.primaryCache = sessionSink;
      app = (EltaVanApplication)this.getApplication();
      app.secondaryCache = cameraSink;
      Intent intent = this.getIntent();
      String action;
      if (intent != null) {
         action = intent.getAction();
      } else {
         action = null;
      }

      Destination destination;
      if (action != null && action.equals("io.eltavan.android.action.OPEN_DOWNLOADS")) {
         destination = Destination.Downloads;
      } else {
         destination = null;
      }

      if (destination != null) {
         screenState.setValue(destination);
      }

      // Only a fresh start handles the launch intent. A recreation, for example after rotation,
      // restores state instead, so the same link is not sent twice.
      if (savedInstanceState == null) {
         handleLaunchIntent(this.getIntent());
      }

      // Builds the Compose content last, after screenState may already hold the Downloads
      // destination.
      ContentHost.setContent(this, new ComposableLambda(new ComposeSwitchLambda(17, this), true, 216638499));
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      EltaVanApplication app = (EltaVanApplication)this.getApplication();
      // The identity check keeps a newer instance's sink in place when that instance registered
      // before this one was destroyed.
      if (app.primarySource == attachmentSink) {
         app.primarySource = null;
      }

      // Completes each pending request with a neutral result (null, an empty list or false) so
      // callers waiting on it resume instead of hanging after the activity is gone.
      Deferred failure = activitySubscription;
      if (failure != null) {
         failure.complete(null);
      }

      activitySubscription = null;
      if (app.secondarySource == notificationsSink) {
         app.secondarySource = null;
      }

      Deferred exception = themeSubscription;
      if (exception != null) {
         exception.complete(EmptyList.INSTANCE);
      }

      themeSubscription = null;
      if (app.tertiarySource == qrSink) {
         app.tertiarySource = null;
      }

      Deferred imeState = qrSubscription;
      if (imeState != null) {
         imeState.complete(null);
      }

      qrSubscription = null;
      if (app.primaryStore == themeSink) {
         app.primaryStore = null;
      }

      Deferred blur = notificationsSubscription;
      if (blur != null) {
         blur.complete(Boolean.FALSE);
      }

      notificationsSubscription = null;
      if (app.secondaryStore == linkSink) {
         app.secondaryStore = null;
      }

      Deferred phase = linkSubscription;
      if (phase != null) {
         phase.complete(null);
      }

      linkSubscription = null;
      if (app.primaryCache == sessionSink) {
         app.primaryCache = null;
      }

      Deferred autofill = sessionSubscription;
      if (autofill != null) {
         autofill.complete(null);
      }

      sessionSubscription = null;
      if (app.secondaryCache == cameraSink) {
         app.secondaryCache = null;
      }

      Deferred link = notifyEnabledSubscription;
      if (link != null) {
         link.complete(Boolean.FALSE);
      }

      notifyEnabledSubscription = null;
   }

   @Override
   public final void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      // Follows the same routing as onCreate, but always handles the link, because a new intent is
      // never a recreation.
      String action = intent.getAction();
      Destination destination;
      if (action != null && action.equals("io.eltavan.android.action.OPEN_DOWNLOADS")) {
         destination = Destination.Downloads;
      } else {
         destination = null;
      }

      if (destination != null) {
         screenState.setValue(destination);
      }

      handleLaunchIntent(intent);
   }

   @Override
   public final void onPause() {
      super.onPause();
      EltaVanApplication app = (EltaVanApplication)this.getApplication();
      Reference reference = app.weakActivityRef;
      // Clears the reference only if it still points here, so an activity that has already resumed
      // stays registered.
      if ((reference != null ? (Activity)reference.get() : null) == this) {
         app.weakActivityRef = null;
      }

   }

   @Override
   public final void onPictureInPictureModeChanged(boolean isInPip, Configuration newConfig) {
      super.onPictureInPictureModeChanged(isInPip, newConfig);
      AppComponents comps = controller;
      if (comps != null) {
         // On entering picture-in-picture, the session flag is raised and wasInPip is reset. On
         // leaving, wasInPip is set so onResume or onStop can finish the exit.
         if (isInPip) {
            wasInPip = false;
            AtomicStateRef flag = AtomicStateRef.of(comps.engine.getSession().flag);
            flag.updateState(null, Boolean.TRUE);
         } else {
            wasInPip = true;
         }

      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      NotificationManager notificationManager = (NotificationManager)this.getSystemService(NotificationManager.class);
      if (notificationManager != null) {
         // Cancels the notification with id 3001 each time the activity comes to the foreground.
         notificationManager.cancel(3001);
      }

      // Read again here because the user may have changed notification permission in system
      // settings while away.
      notificationsEnabled.setValue(new NotificationSupport(this).compat.areNotificationsEnabled());
      EltaVanApplication app = (EltaVanApplication)this.getApplication();
      AtomicStateRef flag = AtomicStateRef.of(app.getReadyFlow());
      Boolean cleared = Boolean.FALSE;
      flag.updateState(null, cleared);
      app = (EltaVanApplication)this.getApplication();
      app.weakActivityRef = new WeakReference<>(this);
      AppComponents comps = controller;
      UpdateManager updateMgr;
      if (comps != null) {
         updateMgr = (UpdateManager)comps.cachingMediaFactory;
      } else {
         updateMgr = null;
      }

      if (updateMgr == null) {
         updateMgr = null;
      }

      if (updateMgr != null) {
         Pair item = updateMgr.currentUpdate();
         if (item != null) {
            ReleaseInfo song = (ReleaseInfo)item.getFirst();
            // Acts only when an update was blocked on the install-packages permission and that
            // permission has now been granted. A forced update is marked downloaded and installed
            // straight away; any other update goes back to idle and is reported again.
            if (item.getSecond() instanceof UpdateStatus.PermissionRequired && updateMgr.canInstallPackages()) {
               if (updateMgr.getForcedUpdate()) {
                  updateMgr.publishPending(UpdatePartsKt.releaseKey(song), UpdateStatus.Downloaded.INSTANCE);
                  updateMgr.installUpdate();
               } else {
                  updateMgr.publishPending(UpdatePartsKt.releaseKey(song), UpdateStatus.Idle.INSTANCE);
                  updateMgr.onUpdateChanged(song, false);
               }
            }
         }
      }

      // Returning from picture-in-picture lowers the session flag before playback resumes. The
      // early return skips the plain resume below, so playback is resumed only once.
      if (wasInPip) {
         wasInPip = false;
         if (comps != null) {
            PlaybackSession playback = comps.engine.getSession();
            if (playback != null) {
               AtomicStateRef pipFlag = AtomicStateRef.of(playback.flag);
               pipFlag.updateState(null, cleared);
               playback.resume();
               return;
            }
         }
      } else if (comps != null) {
         PlaybackSession playback = comps.engine.getSession();
         if (playback != null) {
            playback.resume();
         }
      }
   }

   @Override
   public final void onStop() {
      super.onStop();
      AppComponents comps = controller;
      if (comps != null) {
         PlaybackSession playback = comps.engine.getSession();
         // Below API 26 the activity cannot be in picture-in-picture, so the check is skipped.
         // Stopping while picture-in-picture is still showing leaves playback alone.
         if (Build.VERSION.SDK_INT < 26 || !this.isInPictureInPictureMode()) {
            // A closed picture-in-picture window releases playback and resets its list state.
            // Otherwise playback is released only if the flag is down and the session asks to
            // stop.
            if (wasInPip) {
               wasInPip = false;
               AtomicStateRef pipFlag = AtomicStateRef.of(playback.flag);
               pipFlag.updateState(null, Boolean.FALSE);
               playback.release();
               ((ListState)playback.listState).reset();
            } else if (!(Boolean)AtomicStateRef.of(playback.flag).getValue() && playback.shouldStop()) {
               playback.release();
            }
         }
      }
   }

   @Override
   public final void onUserLeaveHint() {
      super.onUserLeaveHint();
      AppComponents comps = controller;
      if (comps != null) {
         int sdk = Build.VERSION.SDK_INT;
         // Only API levels 26 through 30 enter picture-in-picture from here, and only while the
         // session allows it.
         if (26 <= sdk && sdk < 31 && pipAllowed && comps.engine.getSession().canPip() && sdk >= 26 && pipAllowed) {
            try {
               PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder();
               AppComponents current = controller;
               VideoSize size = null;
               if (current != null) {
                  // Walks from the session to its video tracker. When any step is null the size
                  // stays null and pipAspectRatio falls back to 16:9.
                  ListState list = current.engine.getSession().listState;
                  if (list != null) {
                     VideoTracker state = list.videoState;
                     if (state != null) {
                        StateHolder holder = (StateHolder)state.flow.getValue();
                        if (holder != null) {
                           size = holder.size;
                        }
                     }
                  }
               }

               this.enterPictureInPictureMode(builder.setAspectRatio(pipAspectRatio(size)).build());
            } catch (IllegalStateException e) {
               pipAllowed = false;
               EltaVanApplication app = (EltaVanApplication)this.getApplication();
               app.getLogger().child("pip", null).log(LogLevel.WARN, "system rejected PiP; disabled for this activity", e);
            }
         }
      }
   }
}
