package app.event;

import event.MessageEvent;

/** Posted by VipActivity when it closes after a purchase; subscribers of MessageEvent receive it. */
public final class ExitEvent extends MessageEvent {
}
