/*
 * A Runnable that acts only when its id is 27, calling checkRegistration directly on the
 * PushRegistration it holds. The call blocks while the token is fetched, so run it off the main
 * thread.
 */
package components;

import android.content.Context;

import push.PushRegistration;

/** Push tasks picked by id. 27: the registration check. */
public final class CallbackTask implements Runnable {
    private final int id;
    private final PushRegistration registration;
    private final Context context;

    public CallbackTask(int id, PushRegistration registration, Context context) {
        this.id = id;
        this.registration = registration;
        this.context = context;
    }

    @Override
    public void run() {
        if (id == 27) {
            registration.checkRegistration(context);
        }
    }
}
