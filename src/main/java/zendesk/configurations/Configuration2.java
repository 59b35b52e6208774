package zendesk.configurations;

import java.io.Serializable;

/**
 * Marker interface for serializable configurations.
 */
public interface Configuration2 extends Serializable {

}
