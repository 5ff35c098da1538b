// Stand-in for the measurement SDK's settings provider interface.
package t3;

public interface ConfigProvider {
    Object getSettings();
}
