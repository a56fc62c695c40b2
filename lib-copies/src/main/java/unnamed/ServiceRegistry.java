/*
 * Fills services once, when the class loads, with a list holding a single DefaultServiceProvider;
 * a Throwable thrown while building the iterator is rethrown as ServiceConfigurationError with its
 * cause.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ServiceRegistry {
    public static final List services;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new ServiceProvider[]{new DefaultServiceProvider()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        services = SequenceOps.toList(SequenceOps.asSequence(iterator));
    }
}
