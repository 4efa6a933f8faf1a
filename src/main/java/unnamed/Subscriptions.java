package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** The subscribers of a source, in the order they registered. */
public final class Subscriptions {
    public final CopyOnWriteArrayList<Subscriber> subscribers = new CopyOnWriteArrayList<>();

    public void register(Subscriber subscriber) {
        subscribers.add(subscriber);
    }

    public void unregister(Subscriber subscriber) {
        subscribers.remove(subscriber);
    }
}
