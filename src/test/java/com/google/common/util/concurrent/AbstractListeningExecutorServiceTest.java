/*
 * Checks that Guava's direct executor service, which runs each task on the calling thread, returns
 * task results through submit, invokeAll with a timeout and invokeAny.
 */
package com.google.common.util.concurrent;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class AbstractListeningExecutorServiceTest {

    @Test
    public void directExecutorRunsSubmittedAndInvokedTasks() throws Exception {
        ListeningExecutorService executor = MoreExecutors.newDirectExecutorService();
        assertEquals("done", executor.submit(() -> "done").get());

        Callable<Integer> one = () -> 1;
        Callable<Integer> two = () -> 2;
        List<Future<Integer>> all = executor.invokeAll(Arrays.asList(one, two), 1, TimeUnit.SECONDS);
        // invokeAll returns its futures in the order of the given tasks, so index 1 holds the
        // second callable's 2.
        assertEquals(2, (int) all.get(1).get());
        assertEquals(1, (int) executor.invokeAny(Arrays.asList(one)));
    }
}
