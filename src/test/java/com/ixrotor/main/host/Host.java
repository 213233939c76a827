/*
 * Runs the app interactively outside the test suite. main starts the local servers, passes its
 * arguments through a system property and runs this class's one JUnit test under Robolectric. That
 * test turns the arguments before "--" into a launch intent with extras, and the ones after it
 * into steps such as tap, type, back, wait or open. A stack of Screen records plays the activity
 * manager's part. start pushes a new screen and pauses and stops the one below. settle idles the
 * main looper, opens what the top activity started and pops finished screens, delivering each
 * result to its caller. After the launch and after every step, the foreground activity's visible
 * fragments and views, plus any windows over it, are printed as text.
 */
package com.ixrotor.main.host;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import backend.BackendServer;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.di.modules.AppDataBase;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The start command's host (run by ./start, not by `mvn test`: the name matches no test pattern). Robolectric has
 * already created the manifest's application; this opens an activity from an intent, as Android does, plays the
 * user's steps and prints the screen after each. Arguments come from main(), through the property host.args.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Host {
    public static void main(String[] args) throws Exception {
        System.setProperty("host.args", String.join("\u001f", args));
        System.setProperty("robolectric.useRealSpinnerSelection", "true"); // a spinner tells its listener of a change only, as on Android
        System.out.println("backend: " + BackendServer.start()); // the app's Configuration reads app.backend.url
        System.out.println("search: " + search.SearchServer.start()); // read as app.search.host
        // Starting the backend and then stopping it, instead of never starting it, leaves the app
        // an address to call, so a run shows how screens behave when the backend is unreachable.
        if (System.getenv("START_NO_BACKEND") != null) {
            BackendServer.stop(); // the app keeps its address, where nothing listens now
            System.out.println("backend: stopped");
        }
        // Running through JUnitCore gives the single @Test method Robolectric's environment. The
        // process exits with 0 only if it passed, and with 1 otherwise, after printing each
        // failure's trace.
        Result result = new JUnitCore().run(Host.class);
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** An open activity, and the activity waiting for its result (or null). */
    private static class Screen {
        /**
         * requestCode is -1 for a plain start, and then caller is null. settle delivers a
         * finishing screen's result only when caller is set and still open.
         */
        final ActivityController<? extends Activity> controller;
        final Activity caller;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, Activity caller, int requestCode) {
            this.controller = controller;
            this.caller = caller;
            this.requestCode = requestCode;
        }
    }

    /**
     * The application Robolectric created from the manifest, used for intents, the package manager
     * and system services.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Open screens with the foreground one at the head: push, peek and iteration all go from the
     * top down.
     */
    private final Deque<Screen> stack = new ArrayDeque<>();

    @Test
    public void run() throws Exception {
        ShadowLog.stream = new PrintStream(System.out, true) { // the app's log, without the test library's
            @Override
            public void println(String line) {
                // Lines containing /LifecycleMonitor: are dropped and everything else is printed.
                if (!line.contains("/LifecycleMonitor: ")) super.println(line);
            }
        };
        // Splits the property back into arguments; the -1 limit keeps empty trailing arguments.
        // For example, "MyActivity a=1 -- tap:ok back" gives launch [MyActivity, a=1] and steps
        // [tap:ok, back]. Without "--", every argument belongs to the launch.
        String all = System.getProperty("host.args", "");
        List<String> args = all.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(all.split("\u001f", -1)));
        int dash = args.indexOf("--");
        List<String> steps = dash < 0 ? List.of() : new ArrayList<>(args.subList(dash + 1, args.size()));
        List<String> launch = dash < 0 ? args : new ArrayList<>(args.subList(0, dash));
        connectNetwork(app);
        Intent intent;
        // A first launch argument containing '=' is an extra, not a class, so the manifest's
        // launcher activity is opened and given it.
        if (launch.isEmpty() || launch.get(0).contains("=")) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (intent == null) throw new IllegalArgumentException("no activity named and no MAIN/LAUNCHER activity in the manifest");
        } else {
            // Removing the class name leaves only extras in launch for the loop below.
            intent = new Intent().setClassName(app, launch.remove(0));
            intent = FragmentHostActivity.intentFor(app, intent); // a fragment named: shown in a plain activity
        }
        for (String extra : launch) putExtra(intent, extra);
        System.out.println("== start " + intent.getComponent().getClassName() + (intent.getExtras() == null ? "" : " " + intent.getExtras()));
        start(intent, -1);
        // start prints why it opened nothing and returns, so an empty stack here means the launch
        // failed.
        if (stack.isEmpty()) throw new IllegalArgumentException("could not open " + intent.getComponent().getClassName());
        settle();
        print();
        // Each step is followed by settle, so the next step sees the screen after everything it
        // triggered has opened or closed, then by print.
        for (int i = 0; i < steps.size(); i++) {
            String step = steps.get(i);
            if (step.startsWith("open:") || step.startsWith("result:") || step.equals("result")) { // open:CLASS [key=value ...]: the extras follow as their own arguments
                while (i + 1 < steps.size() && isExtra(steps.get(i + 1))) step += "\u001f" + steps.get(++i);
            }
            // The separators joining a step to its extras print as spaces.
            System.out.println("== " + step.replace('\u001f', ' '));
            step(step);
            settle();
            print();
        }
    }

    /** key=value (key:int=5 ...) rather than a step such as type:ID=TEXT. */
    private static boolean isExtra(String arg) {
        // "a=1" and "count:int=5" are extras. "type:email_et=x" is a step, because the text before
        // '=' starts with a step verb and a colon. An argument starting with '=' is not an extra,
        // since eq must be above 0.
        int eq = arg.indexOf('=');
        return eq > 0 && !arg.substring(0, eq).matches("(tap|type|track|log|vm|prefs|shot|open):.*");
    }

    static void putExtra(Intent intent, String extra) {
        // Only the first '=' splits the argument, so a value may contain '='. The key's suffix
        // picks the type: "n:int=5" puts the int 5 under "n", ":long" and ":bool" work the same
        // way, and the cut lengths 4, 5 and 5 are those suffixes' lengths. "data:uri=…" makes the
        // intent a VIEW action with that data. "k:json:CLASS=…" builds an object. Anything else
        // becomes a String extra.
        int eq = extra.indexOf('=');
        if (eq < 0) throw new IllegalArgumentException("extra not key=value: " + extra);
        String key = extra.substring(0, eq), value = extra.substring(eq + 1);
        if (key.endsWith(":int")) intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
        else if (key.endsWith(":long")) intent.putExtra(key.substring(0, key.length() - 5), Long.parseLong(value));
        else if (key.endsWith(":bool")) intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
        else if (key.equals("data:uri")) intent.setAction(Intent.ACTION_VIEW).setData(android.net.Uri.parse(value)); // a link opened
        else if (key.contains(":json:")) putJsonExtra(intent, key.substring(0, key.indexOf(":json:")), key.substring(key.indexOf(":json:") + 6), value);
        else intent.putExtra(key, value);
    }

    /** key:json:CLASS=JSON, a Parcelable or Serializable of the app read from its JSON form. */
    private static void putJsonExtra(Intent intent, String key, String className, String json) {
        try {
            // Gson builds an instance of the named class from the JSON. A value that is not
            // Parcelable is cast to Serializable, so a class that is neither makes the cast throw
            // ClassCastException.
            Object value = new com.google.gson.Gson().fromJson(json, Class.forName(className));
            if (value instanceof android.os.Parcelable) intent.putExtra(key, (android.os.Parcelable) value);
            else intent.putExtra(key, (java.io.Serializable) value);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("no class " + className);
        }
    }

    /** What a closing activity hands back: its result code and each extra (objects as JSON). */
    private static void printResult(Activity a) {
        Intent data = shadowOf(a).getResultIntent();
        // RESULT_OK is printed by name and any other code as its number; RESULT_CANCELED, for
        // example, prints as "code 0".
        System.out.println("== result of " + a.getClass().getName() + ": " + (shadowOf(a).getResultCode() == Activity.RESULT_OK ? "RESULT_OK" : "code " + shadowOf(a).getResultCode()));
        if (data != null && data.getExtras() != null) {
            // Keys are sorted so the output lists them in the same order on every run.
            for (String key : new java.util.TreeSet<>(data.getExtras().keySet())) {
                Object value = data.getExtras().get(key);
                // Strings, numbers and booleans are printed as they are, and any other value goes
                // through json.
                System.out.println("result: " + key + "=" + (value instanceof String || value instanceof Number || value instanceof Boolean ? value : json(value)));
            }
        }
    }

    /** An extra as JSON, or as its text where Gson can't read it (an object holding a Throwable, say). */
    private static String json(Object value) {
        try {
            return new com.google.gson.Gson().toJson(value);
        } catch (com.google.gson.JsonIOException e) {
            return String.valueOf(value);
        }
    }

    private void step(String step) throws Exception {
        // Splits only at the first colon. "type:email_et=a:b" gives the verb "type" and the
        // argument "email_et=a:b". A step with no colon is all verb, with an empty argument.
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon), arg = colon < 0 ? "" : step.substring(colon + 1);
        switch (verb) {
            case "track":
                HostAnalytics.track(arg);
                break;
            case "stats":
                HostAnalytics.printStats();
                break;
            case "received":
                // Appends "received" directly to app.backend.url, so the address must already end
                // with a slash.
                try (java.io.InputStream in = new java.net.URL(System.getProperty("app.backend.url") + "received").openStream()) {
                    System.out.println("backend received: " + new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
                }
                break;
            case "log":
                HostAnalytics.log(arg);
                break;
            case "tap": {
                // Looks the target up by id name, then by text, then by content description. It
                // then climbs to the first clickable ancestor but stops at an AdapterView's child,
                // because list rows are clicked through the list.
                View v = find(arg, true);
                while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof android.widget.AdapterView)) v = (View) v.getParent();
                // A row that is not clickable itself becomes an item click on its list, with its
                // position and id, the same as tapMoreItem in HomeTabsTest.
                if (!v.isClickable() && v.getParent() instanceof android.widget.AdapterView) {
                    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                    int position = list.getPositionForView(v);
                    list.performItemClick(v, position, list.getItemIdAtPosition(position));
                } else {
                    v.setPressed(true); // as a finger's tap: pressed while the click runs
                    v.performClick();
                    v.setPressed(false);
                }
                break;
            }
            case "scroll": { // a list scrolled to its end; a scroll view down by its height
                View v = find(arg, false);
                if (v instanceof androidx.recyclerview.widget.RecyclerView) {
                    androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) v;
                    // Scrolls to the adapter's last position, so the list lays out its final rows.
                    list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                } else if (v instanceof android.widget.AbsListView) { // a ListView lays out the rows that come in
                    ((android.widget.AbsListView) v).scrollListBy(v.getHeight());
                } else {
                    v.scrollBy(0, v.getHeight());
                }
                break;
            }
            case "done": // the keyboard's Done on a text field
                ((TextView) find(arg, false)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
                break;
            case "type": {
                // Splits at the first '=', so the typed text may itself contain '='.
                int eq = arg.indexOf('=');
                if (eq < 0) throw new IllegalArgumentException("type step not type:ID=TEXT: " + step);
                View v = find(arg.substring(0, eq), false);
                if (v instanceof android.widget.RatingBar) { // a rating bar takes the stars given
                    ((android.widget.RatingBar) v).setRating(Float.parseFloat(arg.substring(eq + 1)));
                    break;
                }
                if (!(v instanceof TextView)) throw new IllegalArgumentException(arg.substring(0, eq) + " is no text field");
                // Focus comes first, as a tap on the field would give it before typing.
                v.requestFocus();
                ((TextView) v).setText(arg.substring(eq + 1));
                break;
            }
            case "back": {
                // A showing dialog takes the back press before the activity does, as on a device.
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
                else top().onBackPressed();
                break;
            }
            case "login": // property management steps (HostProperty)
                HostProperty.login(arg, top());
                break;
            case "network":
                HostProperty.network(app, arg.equals("on"));
                break;
            case "listings":
                HostProperty.listings(arg);
                break;
            case "wait":
                // With no argument it waits up to 20 s. "wait:2.5" becomes 2500 ms.
                waitIdle(arg.isEmpty() ? 20_000 : (long) (Double.parseDouble(arg) * 1000));
                break;
            case "sleep":
                // Sleeps in real time so other threads make progress, then advances the looper's
                // clock by the same amount so delayed messages fire, then runs a frame so scroll
                // animations move.
                Thread.sleep(Long.parseLong(arg));
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(arg)));
                frame();
                break;
            case "shot":
                screenshot(new File(arg));
                break;
            case "db":
                printDatabase();
                break;
            case "vm":
                printViewModel(arg);
                break;
            case "map":
                HostMap.map(top(), arg);
                break;
            case "location":
                HostMap.location(app, arg);
                break;
            case "prefs":
                printPreferences(arg);
                break;
            case "result": // answers the request of a screen that is not in the build, or the system's (HostForm)
                HostForm.answer(arg);
                break;
            case "open": {
                // The extras were joined to the class name with the separator in run. An intent
                // naming a fragment is redirected to FragmentHostActivity.
                String[] parts = arg.split("\u001f");
                Intent intent = FragmentHostActivity.intentFor(app, new Intent().setClassName(app, parts[0]));
                for (int i = 1; i < parts.length; i++) putExtra(intent, parts[i]);
                // Opened as a plain start, so no screen waits for its result.
                start(intent, -1);
                break;
            }
            default:
                throw new IllegalArgumentException("unknown step: " + step + " (see ./start --help)");
        }
    }

    /**
     * vm:CLASS creates the view model CLASS in the foreground screen's store through the application's factory, as a
     * screen does, and prints the members each of its classes holds; vm:CLASS#METHOD then calls that public method
     * of it (one taking nothing), as the screen would.
     */
    @SuppressWarnings("unchecked")
    private void printViewModel(String arg) throws Exception {
        // "vm:pkg.Model#load" names the class before '#' and the method after it.
        // ViewModelProvider returns the instance already held in the store when there is one, so a
        // later "#method" step acts on the model a screen or an earlier vm step created. The top
        // activity must be a FragmentActivity, or the cast fails.
        int hash = arg.indexOf('#');
        Class<? extends ViewModel> type = (Class<? extends ViewModel>) Class.forName(hash < 0 ? arg : arg.substring(0, hash));
        ViewModel viewModel = new ViewModelProvider((FragmentActivity) top(),
                ((AppApplication) app).getViewModelFactory()).get(type);
        if (hash >= 0) {
            // getMethod finds only public methods, and with no parameter types given only those
            // taking nothing.
            type.getMethod(arg.substring(hash + 1)).invoke(viewModel);
            return;
        }
        System.out.println("view model " + viewModel.getClass().getName());
        // Walks the instance's class and each superclass up to ViewModel, skipping static fields.
        // It prints only each value's class, or null.
        for (Class<?> c = viewModel.getClass(); c != ViewModel.class; c = c.getSuperclass()) {
            for (java.lang.reflect.Field field : c.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) continue;
                field.setAccessible(true);
                Object value = field.get(viewModel);
                System.out.println("  " + c.getSimpleName() + "." + field.getName() + " = "
                        + (value == null ? "null" : value.getClass().getName()));
            }
        }
    }

    /**
     * The device's network: a connected, validated Wi-Fi network, told to the callbacks registered (WorkManager's
     * network constraint waits for one).
     */
    public static void connectNetwork(Application app) {
        // Records a connected Wi-Fi network as active and gives it the internet and validated
        // capabilities. Callbacks registered before this call are told of the capabilities
        // directly, since setting the shadow's state does not notify them.
        ConnectivityManager connectivityManager = app.getSystemService(ConnectivityManager.class);
        ShadowConnectivityManager shadow = shadowOf(connectivityManager);
        shadow.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Network network = connectivityManager.getActiveNetwork();
        shadow.setNetworkCapabilities(network, capabilities);
        for (ConnectivityManager.NetworkCallback callback : shadow.getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(network, capabilities);
        }
    }

    /** What the app's databases hold, read back through the app's own DAOs (off the main thread, as Room asks). */
    private static void printDatabase() throws Exception {
        // Each read runs on a single-thread executor and is awaited with get() before the next, so
        // the output comes in a fixed order. The executor is shut down in finally even when a read
        // throws.
        AppDataBase database = AppApplication.getInstance().getAppSyncComponent().appDataBase();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            System.out.println(executor.submit(() -> "database: roles=" + database.userRolesDao().getAllUserRolesSync().size()
                    + " propertyTypes=" + database.propertyTypesDao().getPropertyTypesSync().size()
                    + " areaUnits=" + database.areaUnitsDao().getAreaUnitsSync().size()
                    + " currencies=" + database.currencyUnitsDao().getCurrencyUnitsSync().size()
                    + " locations=" + database.locationsDao().getAllLocationsSync().size()).get());
            com.talrinia.common.model.useraccounts.UserDataInfo stored = executor.submit(() -> AppApplication.getInstance()
                    .getAppSyncComponent().userDataInfoDao().getLoggedInUser()).get();
            if (stored != null) {
                System.out.println("logged-in user: " + stored.getProfile().getName() + ", mobile " + stored.getProfile().getPhoneNumber().getMobile()
                        + ", phone " + stored.getProfile().getPhoneNumber().getPhone() + ", area " + stored.getArea() + ", currency " + stored.getCurrency());
            }
            // The user id is read on the calling thread. Logged out it is null, and the favourites
            // query then uses -1. Otherwise the id must parse as an int.
            String user = AppApplication.getInstance().getAppSyncComponent().userManager().getUserId();
            com.talrinia.browselisting.dao.FavouritesDao favourites = AppApplication.getInstance().getAppSyncComponent().userDatabase().favouritesDao();
            System.out.println(executor.submit(() -> "favourites (newest first): " + (user == null ? "logged out" : "user " + user) + "="
                    + favourites.getFavouritesListByUserId(user == null ? -1 : Integer.parseInt(user)).stream()
                    .map(com.talrinia.common.model.FavouritesModel::getListingId).collect(java.util.stream.Collectors.toList())).get());
        } finally {
            executor.shutdown();
        }
    }

    /** The app's settings (its preferences file), all of them or the keys named, comma-separated. */
    private static void printPreferences(String keys) {
        // Mode 0 is MODE_PRIVATE. Names are printed sorted, and a requested name that is not
        // stored prints null.
        java.util.Map<String, ?> all = AppApplication.getInstance().getSharedPreferences("app_preferences", 0).getAll();
        for (String key : new java.util.TreeSet<>(keys.isEmpty() ? all.keySet() : Arrays.asList(keys.split(",")))) {
            System.out.println("prefs: " + key + "=" + all.get(key));
        }
    }

    // ---- the host's part: activities started, finished and resumed as Android would ----

    private Activity top() {
        // Null when no screen is open, which the steps that act on the screen depend on.
        return stack.isEmpty() ? null : stack.peek().controller.get();
    }

    /**
     * An intent with no component is resolved through the package manager. A request for a result
     * from an open screen is handed to HostForm.waitFor, so a later result step can answer it,
     * when nothing resolves it, its class is unknown or the class is abstract. In other cases
     * those intents are only reported as not opened. The new screen is set up between the lower
     * screen's pause and its stop, the order Android uses.
     */
    private void start(Intent intent, int requestCode) throws Exception {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null && requestCode >= 0 && !stack.isEmpty()) {
                HostForm.waitFor(stack.peek().controller.get(), requestCode, intent);
                return;
            }
            if (info == null) {
                System.out.println("(not opened, no activity of the app takes it: " + intent + ")");
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            if (requestCode >= 0 && !stack.isEmpty()) {
                HostForm.waitFor(stack.peek().controller.get(), requestCode, intent);
                return;
            }
            System.out.println("(not opened, not an activity of the app: " + intent + ")");
            return;
        }
        if (java.lang.reflect.Modifier.isAbstract(type.getModifiers()) && requestCode >= 0 && !stack.isEmpty()) {
            HostForm.waitFor(stack.peek().controller.get(), requestCode, intent); // a screen not in the build yet
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            // FLAG_ACTIVITY_CLEAR_TASK finishes every open screen. settle removes them later, once
            // it sees them finishing.
            for (Screen s : stack) s.controller.get().finish();
        } else if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                && stack.stream().anyMatch(s -> s.controller.get().getClass() == type)) {
            // FLAG_ACTIVITY_CLEAR_TOP finishes screens from the top down, including the first one
            // of the same class, so the new instance takes its place.
            for (Screen s : stack) {
                s.controller.get().finish();
                if (s.controller.get().getClass() == type) break;
            }
        }
        Screen below = stack.peek();
        if (below != null) below.controller.pause();
        // A caller is recorded only for requests for a result, which is what lets settle return
        // the result to it.
        Activity caller = requestCode >= 0 && below != null ? below.controller.get() : null;
        stack.push(new Screen(Robolectric.buildActivity(type, intent).setup(), caller, requestCode));
        if (below != null) below.controller.stop();
    }

    /** Runs the main looper, opens activities the app started, closes those it finished; until nothing moves. */
    private void settle() throws Exception {
        // Each pass idles the looper, runs started services, then opens at most one started
        // activity or closes at most one finished screen. It loops until a pass changes nothing,
        // and stops early when no screen is left.
        for (boolean moved = true; moved; ) {
            shadowOf(getMainLooper()).idle();
            moved = HostProperty.runStartedServices(app);
            Activity top = top();
            if (top == null) return;
            ShadowActivity.IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
            if (next != null) {
                // The same start is also taken off the application's record of started activities.
                shadowOf(app).getNextStartedActivity();
                HostForm.opened(top, next);
                start(next.intent, next.requestCode);
                moved = true;
                continue;
            }
            // Iterates over a copy because the matched screen is removed from the stack inside the
            // loop.
            for (Screen s : new ArrayList<>(stack)) {
                Activity a = s.controller.get();
                if (!a.isFinishing()) continue;
                boolean wasTop = a == top();
                printResult(a);
                stack.remove(s);
                // A finishing foreground screen is paused, its caller gets onActivityResult, the
                // screen below is restarted and resumed, and only then is the finished one stopped
                // and destroyed. This follows Android's order, in which results arrive before the
                // caller resumes.
                if (wasTop) s.controller.pause();
                if (s.caller != null && !s.caller.isFinishing()) {
                    HostForm.returning(s.caller, s.requestCode, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                    shadowOf(s.caller).callOnActivityResult(s.requestCode, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                }
                if (wasTop && !stack.isEmpty()) stack.peek().controller.restart().resume();
                if (wasTop) s.controller.stop();
                s.controller.destroy();
                moved = true;
                break; // what the screen below started in onActivityResult opens before it is taken off
            }
            if (stack.isEmpty()) System.out.println("(every activity has finished: the app is closed)");
        }
    }

    /** Polls until the main looper has nothing due, no other thread runs or sleeps, and the screen stays the same. */
    private void waitIdle(long timeoutMs) throws Exception {
        // Returns once 400 ms pass with no busy threads, an idle main looper and no change in the
        // printed screen. Any change restarts that window. Each poll sleeps 50 ms in real time and
        // advances the looper by 50 ms. After timeoutMs it reports the threads still busy instead
        // of failing.
        long end = System.currentTimeMillis() + timeoutMs, quietSince = System.currentTimeMillis();
        String last = "";
        while (System.currentTimeMillis() < end) {
            settle();
            List<String> busy = busyThreads();
            String now = screen();
            if (!busy.isEmpty() || !shadowOf(getMainLooper()).isIdle() || !now.equals(last)) {
                quietSince = System.currentTimeMillis();
                last = now;
            } else if (System.currentTimeMillis() - quietSince >= 400) {
                return;
            }
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            frame();
        }
        System.out.println("(wait: not idle after " + timeoutMs + " ms; busy threads: " + busyThreads() + ")");
    }

    /** What a drawn frame moves on, as the display's drawing calls it: the scroll of each view (the drawer's slide). */
    private void frame() {
        // Walks every window's views, as drawing a frame would, so scrolling driven by
        // computeScroll, such as a drawer's slide, advances.
        for (View w : windows()) computeScroll(w);
    }

    private static void computeScroll(View v) {
        // Hidden subtrees are skipped, as the display would not draw them.
        if (v.getVisibility() != View.VISIBLE) return;
        v.computeScroll();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) computeScroll(((ViewGroup) v).getChildAt(i));
    }

    private static List<String> busyThreads() {
        List<String> busy = new ArrayList<>();
        Thread.getAllStackTraces().forEach((t, trace) -> {
            // A thread counts as busy when it is RUNNABLE, unless it is waiting in a selector, or
            // when it is in Thread.sleep. Threads that are waiting or blocked count as idle. This
            // thread, threads in the "system" group and threads with no Java frames are ignored.
            boolean sleeping = trace.length > 0 && trace[0].getClassName().equals("java.lang.Thread") && trace[0].getMethodName().startsWith("sleep");
            // a selector waiting for connections (the backend replacement's dispatcher) is idle, though RUNNABLE
            boolean selecting = trace.length > 0 && trace[0].getClassName().startsWith("sun.nio.ch.") && trace[0].getMethodName().matches("wait|poll\\w*");
            // threads with no Java frames (the native RenderThread) run no app code
            if (t != Thread.currentThread() && trace.length > 0 && t.getThreadGroup() != null && !t.getThreadGroup().getName().equals("system")
                    && ((t.getState() == Thread.State.RUNNABLE && !selecting) || sleeping)) {
                busy.add(t.getName());
            }
        });
        return busy;
    }

    // ---- the screen: windows of the foreground activity and the dialogs over it ----

    /** The foreground activity's window, then the others (dialogs, pop-ups) over it, bottom to top. */
    private List<View> windows() {
        // The foreground activity's decor view comes first. Any other shown root that is not an
        // open screen's decor view is added after it in the window manager's order.
        List<View> windows = new ArrayList<>();
        if (top() != null && top().getWindow().peekDecorView() != null) windows.add(top().getWindow().getDecorView());
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            boolean activity = stack.stream().anyMatch(s -> s.controller.get().getWindow().peekDecorView() == root);
            if (root.isShown() && !activity) windows.add(root);
        }
        return windows;
    }

    private String idName(View v) {
        // Views with no id print "-". An id with no resource entry prints in hex, so 255 gives
        // "0xff".
        if (v.getId() == View.NO_ID) return "-";
        try {
            return app.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "0x" + Integer.toHexString(v.getId());
        }
    }

    /** The view with that id name, or (if {@code byText}) showing that text; topmost window first. */
    private View find(String name, boolean byText) {
        List<View> windows = windows();
        // Searches the topmost window first, so a dialog's view wins over a view with the same
        // name in the activity below it. Within one window, a match by id beats a match by text,
        // and text beats content description.
        for (int i = windows.size() - 1; i >= 0; i--) {
            View v = search(windows.get(i), x -> name.equals(idName(x)));
            if (v == null && byText) v = search(windows.get(i), x -> x instanceof TextView && name.equals(((TextView) x).getText().toString()));
            if (v == null && byText) v = search(windows.get(i), x -> name.contentEquals(String.valueOf(x.getContentDescription()))); // an image button by its description
            if (v != null) return v;
        }
        throw new IllegalArgumentException("no visible view with id " + (byText ? "or text " : "") + "'" + name + "'");
    }

    private static View search(View v, Predicate<View> match) {
        // A view that is not shown hides its whole subtree, so only what a user could see is
        // matched.
        if (!v.isShown()) return null;
        if (match.test(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = search(((ViewGroup) v).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The same text is printed after each step and compared by waitIdle to tell whether the screen
     * is still changing.
     */
    private String screen() {
        StringBuilder out = new StringBuilder();
        Activity top = top();
        out.append("activity: ").append(top == null ? "(none)" : top.getClass().getName()).append('\n');
        if (top instanceof FragmentActivity) fragments(((FragmentActivity) top).getSupportFragmentManager(), "  ", out);
        List<View> windows = windows();
        for (int i = 0; i < windows.size(); i++) {
            if (i > 0) out.append("  -- window over it (dialog or pop-up):\n");
            views(windows.get(i), out);
        }
        return out.toString();
    }

    private static void fragments(FragmentManager fm, String indent, StringBuilder out) {
        for (Fragment f : fm.getFragments()) {
            // Lists only visible fragments and descends into each one's child fragment manager
            // with a deeper indent.
            if (!f.isVisible()) continue;
            out.append(indent).append("fragment: ").append(f.getClass().getName()).append(f.getTag() == null ? "" : " tag=" + f.getTag()).append('\n');
            fragments(f.getChildFragmentManager(), indent + "  ", out);
        }
    }

    private void views(View v, StringBuilder out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String kind = v instanceof Button ? "Button" : v instanceof EditText ? "EditText" : "TextView";
            // The hint is printed only when the field's text is empty, matching what a user would
            // see.
            String hint = t.getText().length() == 0 && t.getHint() != null ? " (hint \"" + t.getHint() + "\")" : "";
            out.append("  ").append(kind).append(' ').append(idName(v)).append(" \"").append(t.getText()).append('"').append(hint).append('\n');
        } else if (v instanceof ImageView && v.isClickable()) { // an image the user taps is a button to them
            out.append("  Button ").append(idName(v)).append(" (image)").append('\n');
        } else if (v instanceof WebView) {
            out.append("  WebView ").append(idName(v)).append(" url=").append(((WebView) v).getUrl()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private void print() {
        System.out.print(screen());
        System.out.flush();
    }

    private void screenshot(File file) throws Exception {
        if (top() == null) throw new IllegalStateException("no activity on the screen");
        List<View> windows = windows();
        View base = top().getWindow().getDecorView();
        // The bitmap takes the size of the activity's decor view. Every other window is centred on
        // it, with a dim layer first when that window sets FLAG_DIM_BEHIND. A dimAmount of 0.6
        // gives alpha 153 over black.
        Bitmap bitmap = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View w : windows) {
            canvas.save();
            if (w != base) {
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) w.getLayoutParams();
                if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
                // Centring example: in a base 1080 wide, a window 800 wide is shifted right by
                // 140.
                canvas.translate((base.getWidth() - w.getWidth()) / 2f, (base.getHeight() - w.getHeight()) / 2f);
            }
            w.draw(canvas);
            canvas.restore();
        }
        // Creates any missing parent directories so a path such as shots/home.png can be written.
        if (file.getAbsoluteFile().getParentFile() != null) file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }
}
