// Stand-in for the measurement SDK's shrunk session manager: its members are the component base's.
package session;

import app.tasks.AnalyticsComponent;

public class SessionManager extends AnalyticsComponent {
}
