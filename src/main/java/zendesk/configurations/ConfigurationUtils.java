/*
 * Helpers for carrying Configuration2 objects in lists and in Intent extras, shared through the
 * static INSTANCE. Lookups match by type with isInstance, so an instance of a subclass also
 * matches a search for its superclass. putConfiguration and findConfigurationInBundle use the same
 * key.
 */
package zendesk.configurations;

import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConfigurationUtils {
    public static String CONFIGURATION_KEY = "ZENDESK_CONFIGURATION";
    public static ConfigurationUtils INSTANCE = new ConfigurationUtils();

    public static ConfigurationUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Returns a copy of the list with the configuration added, unless a
     * configuration of the same class is already present.
     */
    public List<Configuration2> addConfiguration(List<Configuration2> baseConfigurationList, Configuration2 newlyAddedConfiguration) {
        List<Configuration2> result = new ArrayList<>(baseConfigurationList);

        // The new item's runtime class is the filter, so an existing instance of that class or any
        // subclass blocks the add. The caller's list is never changed, and a null new item fails
        // on getClass.
        if(findConfiguration(baseConfigurationList, newlyAddedConfiguration.getClass()) == null) {
            result.add(newlyAddedConfiguration);
        }

        return result;
    }

    public void putConfiguration(Intent intent, Configuration2 configuration) {
        intent.putExtra(CONFIGURATION_KEY, configuration);
    }

    public <E extends Configuration2> E findConfiguration(List<Configuration2> configurations, Class<E> clazz) {
        for (Configuration2 configuration: configurations) {
            if (clazz.isInstance(configuration)) {
                return (E)configuration;
            }
        }
        return null;
    }

    public <E extends Configuration2> E findConfigurationInBundle(Bundle bundle, Class<E> clazz) {
        // A null bundle, a missing key, or a value of another type all give null.
        if (bundle != null  && bundle.containsKey(CONFIGURATION_KEY)) {
            Serializable value  = bundle.getSerializable(CONFIGURATION_KEY);
            if (clazz.isInstance(value)) {
                return (E) value;
            }
        }

        return null;
    }
}
