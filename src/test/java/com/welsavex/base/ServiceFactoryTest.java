/*
 * Checks that ServiceFactory builds the service picked by its integer kind, 0 to 4, handing it the
 * registry from the container and the object from the second provider. Kind 3 takes its providers
 * in the other order, context provider first.
 */
package com.welsavex.base;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceFactoryTest {
    @Test
    public void buildsEachServiceFromTheRegistryAndItsProvider() {
        Context context = RuntimeEnvironment.getApplication();
        Registry registry = new Registry();
        // The container always returns this one registry, so every service must hold this same
        // instance.
        Container container = () -> registry;
        Config config = new Config();
        Preferences preferences = new Preferences();
        Options options = new Options();

        // Kind 0 builds a SessionService; the cast fixes the lambda's type as ConfigProvider.
        SessionService session =
                (SessionService) new ServiceFactory(container, (ConfigProvider) () -> config, 0).get();
        assertSame(registry, session.registry);
        assertSame(config, session.config);
        // Kind 1 builds an AudioService from the container and a context provider.
        AudioService audio = (AudioService) new ServiceFactory(container, () -> context, 1).get();
        assertSame(registry, audio.registry);
        ChannelService channel =
                (ChannelService) new ServiceFactory(container, () -> preferences, 2).get();
        assertSame(registry, channel.registry);
        assertSame(preferences, channel.preferences);
        // Kind 3 is the only one given the context provider first, and its service starts with an
        // empty set.
        SetService set = (SetService) new ServiceFactory(() -> context, container, 3).get();
        assertSame(context, set.context);
        assertSame(registry, set.registry);
        assertTrue(set.set.isEmpty());
        // Kind 4 builds a ResultService holding the options and the registry.
        ResultService result = (ResultService) new ServiceFactory(container, () -> options, 4).get();
        assertSame(options, result.options);
        assertSame(registry, result.registry);
    }
}
