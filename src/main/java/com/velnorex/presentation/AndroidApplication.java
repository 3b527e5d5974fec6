/*
 * Application entry point that, on creation, initializes the consent SDK, registers itself for
 * activity lifecycle callbacks and runs the language subscription use case, repeating it on every
 * locale change. Returning to the foreground is detected with a timer: each activity pause
 * schedules a task for 1000 ms later that marks the app as backgrounded, and each resume cancels
 * it, so switching between activities does not count as leaving. When a resume finds
 * wasInBackground true, appEntered builds the repositories and runs AppOpenedUseCase with this
 * object as the callback that launches the version or rate-me activities, then clears expired
 * topics.
 */
package com.velnorex.presentation;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.velnorex.data.repository.DataRepositoryFactory;
import com.velnorex.data.repository.DeviceNetworkManager;
import com.velnorex.data.repository.DeviceNetworkUtils;
import com.velnorex.data.repository.controlVersion.DataControlVersionRepository;
import com.velnorex.domain.repository.AppVersionRepository;
import com.velnorex.domain.repository.RateMeRepository;
import com.velnorex.domain.repository.VersionRepository;
import com.velnorex.domain.usecases.AppOpenedUseCase;
import com.velnorex.domain.usecases.ClearExpiredTopicsUseCase;
import com.velnorex.domain.usecases.SubscribeToLanguageUseCase;
import com.velnorex.domain.usecases.callbacks.ShowRateMeDialogCallback;
import com.velnorex.domain.usecases.callbacks.ShowVersionDialogCallback;
import com.velnorex.presentation.executor.SingletonMainThread;
import com.velnorex.presentation.executor.ThreadExecutor;
import com.velnorex.presentation.navigation.Navigator;
import com.velnorex.presentation.services.FirebaseLanguageRegistrationService;
import com.velnorex.presentation.services.FirebaseTopicsRegistrationService;
import com.velnorex.presentation.services.SharedPreferencesLanguageProviderService;
import com.velnorex.presentation.services.SharedPreferencesTopicsProviderService;
import com.velnorex.presentation.ui.activities.CheckVersionActivity;
import com.velnorex.presentation.ui.activities.RateMeActivity;
import com.velnorex.presentation.utils.PrivacyKt;
import com.velnorex.presentation.utils.Vendor;

import io.didomi.sdk.Didomi;
import io.didomi.sdk.DidomiInitializeParameters;
import io.didomi.sdk.events.ConsentChangedEvent;
import io.didomi.sdk.events.EventListener;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Implementation of Application class.
 */
public class AndroidApplication extends Application implements Application.ActivityLifecycleCallbacks
        , ShowVersionDialogCallback, ShowRateMeDialogCallback{

  protected boolean isRunningTests = false;
  public static final String LOG_TAG = "Velnorex App Lifecycle";
  /**
   * Starts true, so the first resume after launch counts as entering the app and runs appEntered;
   * the timer task sets it true and stopActivityTransitionTimer sets it false.
   */
  public boolean wasInBackground = true;

    /**
     * Inicialitzation to control the duration of the app in background
     */
  private final long MAX_ACTIVITY_TRANSITION_TIME_MS = 1000;
  /**
   * Both are replaced on every pause; stopActivityTransitionTimer cancels whichever pair was
   * scheduled last.
   */
  private Timer mActivityTransitionTimer;
  private TimerTask mActivityTransitionTimerTask;

  public boolean isRunningTests() {
    return isRunningTests;
  }

  /**
   * Returns a new factory on every call rather than a cached one.
   */
  public DataRepositoryFactory getDataRepositoryFactory() {
    return new DataRepositoryFactory();
  }

  private Tracker mTracker;

  /**
   * Obtain the Tracker instance configuration
   */
  public synchronized Tracker getDefaultTracker() {
    // Created on first call only; the synchronized method keeps concurrent callers from creating
    // two trackers.
    if (mTracker == null) {
      mTracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.global_tracker);
    }

    // Runs on every call, not just the first, so the Google vendor setup is applied again each
    // time the tracker is fetched.
    PrivacyKt.setup(Vendor.Google.INSTANCE,this);

    return mTracker;
  }

  /**
   * Initializes the application
   */
  @Override
  public void onCreate() {
    super.onCreate();

    privacyHandler();
    initCrashlytics();
    // From here on, onActivityResumed and onActivityPaused drive the background detection.
    registerActivityLifecycleCallbacks(this);
    registerTopicLanguage();
  }

  private void privacyHandler(){
      // Any exception from consent initialization or from registering the ready callback is
      // swallowed, so onCreate goes on to the remaining setup regardless.
      try {
          Didomi.getInstance().initialize(this, getDidomiInitializeParameters());
          // vendorsSetup runs once when the SDK is ready and again on every consent change, so the
          // vendor configuration follows the current consent.
          Didomi.getInstance().onReady(() -> {
              Didomi.getInstance().addEventListener(new EventListener() {
                  @Override
                  public void consentChanged(ConsentChangedEvent event) {
                      PrivacyKt.vendorsSetup(AndroidApplication.this);
                  }
              });
              PrivacyKt.vendorsSetup(AndroidApplication.this);
          });
      } catch(Exception ignore) { }
  }

  private DidomiInitializeParameters getDidomiInitializeParameters() {
      return new DidomiInitializeParameters(getResources().getString(R.string.didomi_api_key));
  }

    /**
     * Method called when some activity opened after pause
     */
  @Override
  public void onActivityResumed(Activity activity) {
    // Example: leaving activity A for B pauses A, which starts the 1000 ms timer, and B resumes
    // within that window, so the flag is still false and appEntered is skipped. If the resume
    // comes later, the task has already set the flag true and appEntered runs.
    if (wasInBackground) {
      appEntered();
    }
    // Cancels the pending task and resets the flag, so the next pause opens a fresh 1000 ms
    // window.
    stopActivityTransitionTimer();
  }

    /**
     * Method called when actually activity paused
     */
  @Override
  public void onActivityPaused(Activity activity) {
    startActivityTransitionTimer();
  }

    /**
     * Show blocking version dialog
     */
  @Override
  public void showBlockingVersionDialog() {
    Intent intent = new Intent(this, CheckVersionActivity.class);
    // NEW_TASK is required because startActivity is called from the Application context rather
    // than from an Activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // Same activity as showUpdatingVersionDialog; only the extra differs, BLOCKING_VERSION here
    // and UPDATING_VERSION there.
    intent.putExtra(Navigator.BLOCKING_VERSION, true);
    startActivity(intent);
  }

    /**
     * Show updating version dialog
     */
  @Override
  public void showUpdatingVersionDialog() {
    Intent intent = new Intent(this, CheckVersionActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra(Navigator.UPDATING_VERSION, true);
    startActivity(intent);
  }

    /**
     * Show rate me dialog
     */
  @Override
  public void showRateMeDialog() {

    Intent intent = new Intent(this, RateMeActivity.class);
    // Tags the request with the open-app value.
    intent.putExtra(Navigator.RATE_ME, Navigator.RATE_ME_OPEN_APP);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

    startActivity(intent);
  }

    /**
     * Start timer that marks the app as gone to background if no activity resumes in time
     */
  private void startActivityTransitionTimer() {
    // A cancelled Timer cannot schedule new tasks, so a new Timer is created on every pause.
    this.mActivityTransitionTimer = new Timer();
    this.mActivityTransitionTimerTask = new TimerTask() {
      public void run() {
        // Runs on the Timer's own background thread, not on the main thread.
        AndroidApplication.this.wasInBackground = true;
        appExited();
      }
    };

    this.mActivityTransitionTimer.schedule(mActivityTransitionTimerTask,
            MAX_ACTIVITY_TRANSITION_TIME_MS);
  }

    /**
     * Cancel the background timer
     */
  private void stopActivityTransitionTimer() {
    // The null checks cover a resume with no earlier pause, such as the first resume after launch.
    if (this.mActivityTransitionTimerTask != null) {
      this.mActivityTransitionTimerTask.cancel();
    }

    if (this.mActivityTransitionTimer != null) {
      this.mActivityTransitionTimer.cancel();
    }

    this.wasInBackground = false;
  }

    /**
     * App entered from background. Show dialogs
     */
  private void appEntered() {
    logDebug("APP ENTERED");
    // Obtain dependences
    AndroidApplication application = this;
    // Each repository comes from a newly created factory; none of them are cached between
    // foreground entries.
    RateMeRepository mRateMeRepository = new DataRepositoryFactory()
            .getRateMeRepository(application);

    DataRepositoryFactory dataRepositoryFactory = new DataRepositoryFactory();
    VersionRepository mVersionRepository =
        dataRepositoryFactory.getVersionRepository(application);

    AppVersionRepository appVersionRepository = new DataRepositoryFactory()
            .getAppVersionRepository(getPackageManager(), getPackageName());

    DataControlVersionRepository mDataControlVersionRepository =
        new DataRepositoryFactory().getDataControlVersionRepository(
                new DeviceNetworkManager(new DeviceNetworkUtils(this)));
    // Initialize the use case
    AppOpenedUseCase appOpenedUseCase = new AppOpenedUseCase(ThreadExecutor.getInstance(),
            SingletonMainThread.getInstance(), mRateMeRepository, mVersionRepository,
        mDataControlVersionRepository, this, appVersionRepository, this);
    appOpenedUseCase.execute();
    // Runs on every foreground entry, right after the app-opened use case has been started.
    clearExpiredTopics();
  }

    /**
     * App has exit from app to background
     */
  private void appExited() {
    logDebug("APP EXITED");
  }

    /**
     * Get current language and register it on firebase
     */
  private void registerTopicLanguage(){
    // The receiver below captures this same instance, so a locale change re-executes it rather
    // than building a new one.
    SubscribeToLanguageUseCase mSubscribeToLanguageUseCase = new SubscribeToLanguageUseCase(
        ThreadExecutor.getInstance(), SingletonMainThread.getInstance(),
        new SharedPreferencesLanguageProviderService(this),
        new FirebaseLanguageRegistrationService());
    // First subscription at startup, before any locale change.
    mSubscribeToLanguageUseCase.execute();
    BroadcastReceiver receiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        mSubscribeToLanguageUseCase.execute();
      }
    };
    // Each ACTION_LOCALE_CHANGED broadcast re-runs the subscription.
    registerReceiver(receiver, new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
  }

    /**
     * Clean expired topics
     */
  private void clearExpiredTopics(){
    ClearExpiredTopicsUseCase clearExpiredTopicsUseCase =
        new ClearExpiredTopicsUseCase(
            ThreadExecutor.getInstance(), SingletonMainThread.getInstance(),
            new SharedPreferencesTopicsProviderService(this),
            new FirebaseTopicsRegistrationService());
    clearExpiredTopicsUseCase.execute();
  }


  private void initCrashlytics() {
  }

    /**
     * Debug logging hook; currently does nothing
     * @param message message to log
     */
  public static void logDebug(String message)  {
  }

    /**
     * Exception logging hook; currently does nothing
     * @param exception exception to log
     */
  static public void logException(Exception exception) {
  }

    /**
     * Message logging hook; currently does nothing
     * @param message message to log
     */
  static public void logMessage(String message)  {
  }


    /**
     * Analytics debug logging hook; currently does nothing
     * @param message message to log
     */
  public static void logAnalyticsDebug(String message) {
  }

  /**
   * This and the other lifecycle callbacks below are empty; only resume and pause feed the
   * background detection.
   */
  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

  }

  @Override
  public void onActivityStarted(Activity activity) {

  }

  @Override
  public void onActivityStopped(Activity activity) {

  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

  }

  @Override
  public void onActivityDestroyed(Activity activity) {

  }
}
