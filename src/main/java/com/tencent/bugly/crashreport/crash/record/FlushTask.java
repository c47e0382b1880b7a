/*
 * Wraps the owner's flush call as a Runnable so it can be handed to a thread or executor.
 */
package com.tencent.bugly.crashreport.crash.record;

final class FlushTask implements Runnable
{
    private FlushOwner owner;

    FlushTask(FlushOwner owner)
    {
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        this.owner.flush();
    }
}
