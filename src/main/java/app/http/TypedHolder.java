/*
 * Bundles many unrelated callbacks into one holder: each constructor records an int kind and an
 * Object target, and most methods cast target to the type they expect and act on it or forward to
 * it. Only get and logEventInternal read kind. Every other method relies on the holder having been
 * built with a matching target, and a mismatch surfaces as a ClassCastException. The class also
 * has helpers for a network cache directory and cache file names, a reflective view-flags writer,
 * and trim application over a path list.
 */
package app.http;

import adclient.AdClient;

import app.ads.BillingPurchaseListener;

import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Path;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.appcompat.widget.p_2;
import androidx.emoji2.text.EmojiCompat;
import androidx.profileinstaller.ProfileInstallReceiver;

import api.ClientConnection;

import billing.BillingResultListener;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.I7;
import com.google.android.gms.internal.ads.Jw;
import com.google.android.gms.internal.ads.Td;
import com.google.android.gms.internal.ads.t3_2;
import com.google.android.gms.internal.ads.v3_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.v_2;

import compat.HandlerApi28;

import connection.ConnectionFailedListener;
import connection.ServiceBindingCallback;
import connection.ServiceClient;

import core.Delegate;

import app.wrap.AppUtil;

import input.ContentInfoApi25;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import menu.CascadingMenu;
import menu.DispatchRunnable;
import menu.MenuEntry;
import menu.MenuInfo;
import menu.MenuModel;

import network.CacheProvider;

import objects.ObjectUtils;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

import overlay.ExclusiveOverlayViewer;

import prefs.PrefsUtil;

import profile.ResultCallback;

import provider.Component;
import provider.ComponentInstance;
import provider.LazyProvider;
import provider.ValueProvider;

import app.proxy.ProxyUtils;

import shapes.TrimPath;

import tasks.EventLogger;
import tasks.TaskLog;
import tasks.TaskRunner;
import tasks.TaskScope;
import tasks.TaskService;

import time.Clock;

import util.MeasureCache;
import util.PathUtils;

import view.InsetsListener;
import view.ViewRegistry;
import view.ViewSystemWindows;
import view.WindowInsetsWrapper;

public class TypedHolder implements androidx.appcompat.widget.MenuItemHoverListener, p_2,
        androidx.emoji2.text.EmojiCompat.MetadataRepoLoader, ResultCallback, com.google.android.gms.internal.ads.t3_2,
        ServiceBindingCallback, ConnectionFailedListener, ValueProvider, BillingResultListener, LazyProvider,
        InsetsListener, v_2,
        com.google.android.material.button.a_2 {
    /**
     * Its runtime type depends on which constructor ran, and each method assumes the type it casts
     * to.
     */
    public Object target;
    /**
     * Read only by get and logEventInternal.
     */
    public int kind;

    /**
     * Type 12 gets an empty ArrayList and type 13 gets null. Every other type gets a main-looper
     * Handler, made asynchronous where the platform allows. Below API 28 the reflective path can
     * fall back to an ordinary Handler, so async delivery is not guaranteed there.
     */
    public TypedHolder(final int type) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        kind = type;
        if (type != 12 && type != 13) {
            Looper looper = Looper.getMainLooper();
            Handler handler;
            if (Build.VERSION.SDK_INT >= 28) {
                handler = HandlerApi28.createAsync(looper);
            } else {
                try {
                    // Older releases only expose the async handler through the hidden constructor
                    handler = Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE}).newInstance(new Object[]{looper, null, true});
                } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                    // If the hidden constructor cannot be reached, a plain Handler still delivers
                    // on the main thread, only without the async flag.
                    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                    handler = new Handler(looper);
                } catch (InvocationTargetException e2) {
                    // Exceptions thrown inside the constructor are unwrapped. Unchecked ones and
                    // Errors propagate unchanged, and checked ones are wrapped in
                    // RuntimeException.
                    Throwable cause = e2.getCause();
                    if (cause instanceof RuntimeException) {
                        throw ((RuntimeException) cause);
                    } else if (cause instanceof Error) {
                        throw ((Error) cause);
                    } else {
                        throw new RuntimeException(cause);
                    }
                }
            }
            target = handler;
        } else {
            target = type != 12 ? null : new ArrayList();
        }
    }

    /**
     * The caller pairs kind and value and must keep them consistent with the methods it will call.
     */
    public TypedHolder(int type, Object value) {
        kind = type;
        target = value;
    }

    public TypedHolder(int type, int extra) {
        this.kind = type;
    }

    public TypedHolder(MaterialButtonToggleGroup group) {
        this(29, group);
    }

    public TypedHolder(TaskScope scope) {
        this.kind = 24;
        AppUtil.checkNotNull(scope);
        target = scope;
    }

    public TypedHolder(Context context) {
        this.kind = 7;
        // The application context is kept instead of the one passed in, so the holder does not
        // retain a shorter-lived context such as an Activity.
        target = context.getApplicationContext();
    }

    public TypedHolder(InvocationHandler handler) {
        this.kind = 10;
        target = (WebMessagePortBoundaryInterface) ProxyUtils.newProxy(WebMessagePortBoundaryInterface.class, handler);
    }

    public TypedHolder(Delegate delegate) {
        this.kind = 3;
        target = delegate;
    }

    public TypedHolder(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.kind = 6;
        // API 25 and up uses ContentInfoApi25. Older releases use the other implementation with
        // the same three values.
        target = Build.VERSION.SDK_INT >= 25 ?
                new ContentInfoApi25(contentUri, description, linkUri) :
                new androidx.appcompat.app.b_2(contentUri, description, linkUri, 5);
    }

    public final void handleOverlayEvent(final Jw event) {
        // getClass serves only as a null check: a null target throws NullPointerException here,
        // before any state changes.
        ExclusiveOverlayViewer exclusiveOverlayViewer = (ExclusiveOverlayViewer) this.target;
        exclusiveOverlayViewer.getClass();
        final String overlayId = event.b;
        // The overlay id is updated before the switch, so it changes even for codes that are later
        // ignored, unless the AdClient flag reads true.
        if (!TextUtils.isEmpty(overlayId)
                && !((Boolean) AdClient.instance.flags.get(I7.za)).booleanValue()) {
            exclusiveOverlayViewer.overlayId = overlayId;
        }
        final int eventCode = event.a;
        HashMap map;
        String methodName;
        // Three codes map to a listener method name with an empty map. One code clears the
        // viewer's overlay state without notifying, three codes report a failure, and every other
        // code, 8154 included, returns silently. For example, code 8161 sends
        // onLMDOverlayFailedToOpen with {error=8161}.
        switch (eventCode) {
            case 8152:
                map = new HashMap();
                methodName = "onLMDOverlayOpened";
                break;
            case 8153:
                map = new HashMap();
                methodName = "onLMDOverlayClicked";
                break;
            case 8154:
            default:
                return;
            case 8155:
                map = new HashMap();
                methodName = "onLMDOverlayClose";
                break;
            case 8157: {
                exclusiveOverlayViewer.overlayId = null;
                exclusiveOverlayViewer.overlayState = null;
                exclusiveOverlayViewer.showing = false;
                return;
            }
            case 8160:
            case 8161:
            case 8162: {
                final HashMap hashMap = new HashMap();
                hashMap.put("error", String.valueOf(eventCode));
                exclusiveOverlayViewer.notifyEvent("onLMDOverlayFailedToOpen", hashMap);
                return;
            }
        }
        // Reached only from the three named cases, always with an empty map.
        exclusiveOverlayViewer.notifyEvent(methodName, map);
    }

    @Override
    public final void c(final v3_2 value) {
        ((Td) target).c(value);
    }

    /**
     * Removes only messages posted with this menu as token, which is how onItemHoverEnter
     * schedules its delayed DispatchRunnable, so leaving an item cancels that menu's pending
     * runnable.
     */
    @Override
    public final void onItemHoverExit(final MenuModel menu, final MenuItem item) {
        ((CascadingMenu) target).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public final void onConnectionFailed(final ConnectionResult result) {
        ((ClientConnection) target).onConnectionFailed(result);
    }

    /**
     * Each flag decides whether one side's inset is tracked. Left and right are compared before
     * being stored so that a change can be detected. Only a left or right change cancels the two
     * non-null fields and calls G and F; a bottom-only change is stored without them. The insets
     * are returned unchanged.
     */
    @Override
    public final WindowInsetsWrapper f(final View view, final WindowInsetsWrapper insets,
            final androidx.recyclerview.widget.P_2 padding) {
        if (((BottomAppBar) target).s0) ((BottomAppBar) target).z0 = insets.getBottomInset();
        boolean leftChanged = false;
        if (((BottomAppBar) target).t0) {
            leftChanged = (((BottomAppBar) target).B0 != insets.getLeftInset());
            ((BottomAppBar) target).B0 = insets.getLeftInset();
        }
        boolean rightChanged = false;
        if (((BottomAppBar) target).u0) {
            rightChanged = (((BottomAppBar) target).A0 != insets.getRightInset());
            ((BottomAppBar) target).A0 = insets.getRightInset();
        }
        if (leftChanged || rightChanged) {
            if (((BottomAppBar) target).o0 != null) ((BottomAppBar) target).o0.cancel();
            if (((BottomAppBar) target).n0 != null) ((BottomAppBar) target).n0.cancel();
            ((BottomAppBar) target).G();
            ((BottomAppBar) target).F();
        }
        return insets;
    }

    @Override
    public final void onBillingResult(final com.android.billingclient.api.a_2 result) {
        ((BillingPurchaseListener) target).forwardPurchase(result);
    }

    @Override
    public final void onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Codes missing from the switch, such as 9, log an empty name. For 6, 7 and 8, data is cast to
     * Throwable, so callers must pass a Throwable or null with those codes. The code is stored on
     * the receiver whatever its value.
     */
    @Override
    public final void onResult(final int resultCode, final Object data) {
        String resultName;
        switch (resultCode) {
            default:
                resultName = "";
                break;
            case 1:
                resultName = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                resultName = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                resultName = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                resultName = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                resultName = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                resultName = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                resultName = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                resultName = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                resultName = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                resultName = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", resultName, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", resultName);
        }
        ((ProfileInstallReceiver) target).setResultCode(resultCode);
    }

    @Override
    public final void load(final PrefsUtil prefsUtil) {
        final androidx.emoji2.text.a_2 threadFactory = new androidx.emoji2.text.a_2("EmojiCompatInitializer");
        final TimeUnit seconds = TimeUnit.SECONDS;
        final LinkedBlockingDeque linkedBlockingDeque = new LinkedBlockingDeque();
        // Zero core threads, at most one worker and a 15-second keep-alive: tasks wait on the
        // unbounded deque and run one at a time on a single thread, which ends after 15 idle
        // seconds.
        final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, seconds, linkedBlockingDeque, threadFactory);
        executor.allowCoreThreadTimeOut(true);
        // The task receives this holder, the prefs and the executor itself.
        executor.execute(new androidx.emoji2.text.l_2(this, prefsUtil, executor, 0));
    }

    /**
     * First clears every pending message on the menu handler (null token). It then finds the
     * hovered menu among the showing menus and schedules a DispatchRunnable 200 ms later, tagged
     * with that menu so onItemHoverExit can cancel it. The runnable gets the menu shown after this
     * one, or null when this is the last. With three menus shown and the hovered one at index 1,
     * it gets the entry at index 2. A menu that is not showing schedules nothing.
     */
    @Override
    public final void onItemHoverEnter(final MenuModel menu, final MenuEntry item) {
        Handler handler = ((CascadingMenu) target).handler;
        MenuInfo noInfo = null;
        handler.removeCallbacksAndMessages(null);
        final int size = ((CascadingMenu) target).showingMenus.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (menu == ((MenuInfo) ((CascadingMenu) target).showingMenus.get(index)).menu) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return;
        }
        index++;
        MenuInfo nextInfo = index < ((CascadingMenu) target).showingMenus.size()
                ? (MenuInfo) ((CascadingMenu) target).showingMenus.get(index) : noInfo;
        final DispatchRunnable runnable = new DispatchRunnable(this, nextInfo, item, menu, 0);
        final long uptime = SystemClock.uptimeMillis() + 200L;
        ((CascadingMenu) target).handler.postAtTime(runnable, menu, uptime);
    }

    /**
     * Kind 20 builds a new ComponentInstance around the component's inner value on every call. Any
     * other kind returns target itself.
     */
    @Override
    public final Object get() {
        switch (kind) {
            case 20:
                return new ComponentInstance((Component) ((Component) target).inner);
            default:
                return target;
        }
    }

    @Override
    public final WindowInsetsWrapper applyInsets(final View view, final WindowInsetsWrapper insets) {
        final AppBarLayout appBarLayout = (AppBarLayout) this.target;
        appBarLayout.getClass();
        WeakHashMap views = ViewRegistry.views;
        WindowInsetsWrapper newInsets;
        // Insets are kept only when the layout fits system windows; otherwise null is stored.
        if (ViewSystemWindows.fitsSystemWindows(appBarLayout)) {
            newInsets = insets;
        } else {
            newInsets = null;
        }
        // Work happens only when the stored value changes, so repeated equal insets do not request
        // layout. Drawing stays disabled unless H is set and the top inset is positive.
        if (!ObjectUtils.areEqual(appBarLayout.y, newInsets)) {
            appBarLayout.y = newInsets;
            appBarLayout.setWillNotDraw(appBarLayout.H == null || appBarLayout.getTopInset() <= 0);
            appBarLayout.requestLayout();
        }
        return insets;
    }

    @Override
    public final void handleConnectionResult(ConnectionResult connectionResult) {
        // A zero t value connects the service with the client's own arguments. Any other value
        // goes to the failure listener, and is dropped when none is set.
        if (connectionResult.t == 0) {
            ServiceClient client = (ServiceClient) this.target;
            client.connectService(null, client.getConnectArgs());
            return;
        }
        ConnectionFailedListener failedListener = ((ServiceClient) this.target).failedListener;
        if (failedListener != null) {
            failedListener.onConnectionFailed(connectionResult);
        }
    }

    public final File getNetworkCacheDir() {
        CacheProvider provider = (CacheProvider) target;
        Context context = provider.context;
        File file = new File(context.getCacheDir(), "lottie_network_cache");
        // A plain file holding the directory's name is removed first, otherwise mkdirs could not
        // create the directory there.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public final File writeToCacheFile(String str, InputStream inputStream, FileExtension fileType) throws IOException {
        // The temp flag is true here, so the name ends in ".temp" followed by the extension.
        File file = new File(getNetworkCacheDir(), buildCacheFileName(str, fileType, true));
        try {
            OutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // Copies in 1 KB chunks until read returns -1. The nested finally blocks close the
                // output, and always close the input, even when the file cannot be opened.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }

    public static String buildCacheFileName(String str, FileExtension fileType, boolean temp) {
        return "lottie_cache_" + str.replaceAll("\\W+", "") + (temp ? ".temp" + fileType.extension : fileType.extension);
    }

    /**
     * Shared by all instances. It stays null when the lookup failed or has not run yet.
     */
    public static Field viewFlagsField;

    /**
     * Set after the first attempt whether or not the lookup succeeded, so a failed lookup is not
     * retried.
     */
    public static boolean viewFlagsFieldFetched;

    public void setViewFlags(final int n, final View view) {
        if (!TypedHolder.viewFlagsFieldFetched) {
            try {
                (TypedHolder.viewFlagsField = View.class.getDeclaredField("mViewFlags")).setAccessible(true);
            } catch (final NoSuchFieldException ex) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            TypedHolder.viewFlagsFieldFetched = true;
        }
        // Without the field the call does nothing.
        if (TypedHolder.viewFlagsField != null) {
            try {
                // For example, flags 13 (binary 1101) with n of 4 give 13 & ~0xC = 1, then 1 | 4 =
                // 5. Since n is not masked, any bits in n outside 0xC are set too.
                final int currentFlags = TypedHolder.viewFlagsField.getInt(view);
                // Replace the visibility bits (mask 0xC) with the given value
                TypedHolder.viewFlagsField.setInt(view, (n | (currentFlags & 0xFFFFFFF3)));
            } catch (final IllegalAccessException ex2) {}
        }
    }

    public final void addShapeToPath(final Path path) {
        // Target must be the list built for kind 12. Entries are applied from last to first,
        // skipping nulls and hidden ones.
        for (int i = ((List) this.target).size() - 1; i >= 0; --i) {
            TrimPath trimPath = (TrimPath) ((List) this.target).get(i);
            final MeasureCache measureCache = PathUtils.measureCache;
            if (trimPath == null) {
                continue;
            }
            if (trimPath.hidden) {
                continue;
            }
            // Start and end are divided by 100 and offset by 360, so a start of 25 becomes 0.25
            // and an offset of 90 also becomes 0.25.
            PathUtils.applyTrim(path, trimPath.start.getValue() / 100.0f, trimPath.end.getValue() / 100.0f, trimPath.offset.getValue() / 360.0f);
        }
    }

    public final void logEventInternal(final String origin, final String name, final Bundle bundle) {
        // Kind 25 treats target as an EventLogger; every other kind treats it as a TaskRunner.
        switch (kind) {
            case 25:
                // Only an empty origin is logged, with "auto" and a System.currentTimeMillis
                // timestamp. A non-empty origin throws IllegalStateException after the service
                // null check.
                if (TextUtils.isEmpty(origin)) {
                    final EventLogger logger = (EventLogger) this.target;
                    final Clock clock = (Clock) logger.getClock();
                    clock.getClass();
                    logger.logEvent("auto", name, bundle, true, true, System.currentTimeMillis());
                }
                else {
                    ((TaskService) ((EventLogger) this.target).service).getClass();
                    throw new IllegalStateException("Unexpected call on client side");
                }
                break;
            default:
                // With no origin the event itself is not logged. Only a warning is written, and
                // only when a service exists; checkInitialized must pass first.
                if (TextUtils.isEmpty(origin)) {
                    final TaskService service = ((TaskRunner) this.target).service;
                    if (service != null) {
                        final TaskLog log = service.log;
                        TaskService.checkInitialized(log);
                        log.warnLog.log(name, "AppId not known when logging event");
                    }
                }
                else {
                    ((TaskRunner) this.target).getScheduler().post(new DispatchRunnable(this, origin, name, bundle,
                            12));
                }
                break;
        }
    }
}
