package event;

/** Posted on the event bus when the user's state changed; HomeMeFragment reloads the user on it. */
public class MessageEvent {
}
