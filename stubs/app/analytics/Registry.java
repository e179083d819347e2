// Stand-in: com.google.firebase.analytics.connector.AnalyticsConnector, the type ComponentRegistry registers
// listeners under.
package app.analytics;

import app.repository.ThreadRepository;
import app.shared.ResponseWriteFormBinding;

public interface Registry {
    ThreadRepository getComponent(String uniqueId, ResponseWriteFormBinding behavior);
}
