// Stand-in for the LayaAir engine's config: the key=value lines of config.ini.
package layaair.game.config;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

public class config {
    private static final config instance = new config();

    private final Properties mProperties = new Properties();
    public boolean m_bCheckNetwork = false;

    public static config GetInstance() {
        return instance;
    }

    public void init(InputStream is) {
        mProperties.clear();
        try {
            mProperties.load(new InputStreamReader(is, "UTF-8"));
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        m_bCheckNetwork = "1".equals(getProperty("CheckNetwork", "0"));
    }

    public String getProperty(String key, String defaultValue) {
        return mProperties.getProperty(key, defaultValue);
    }
}
