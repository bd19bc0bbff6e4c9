package app.listeners;

/** Shared, stateless completion listener that does nothing when playback ends. */
public final class NoOpCompletionListener implements android.media.MediaPlayer.OnCompletionListener {
  public static final NoOpCompletionListener INSTANCE = new NoOpCompletionListener();

  @Override
  public final void onCompletion(android.media.MediaPlayer mediaPlayer) {
  }
}
