// Stand-in for androidx.activity's ComponentActivity under the name MainActivity extends (not
// served); everything it offers is in HostActivity.
package unnamed;

public class AppActivityBase extends HostActivity {
}
