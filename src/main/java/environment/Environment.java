package environment;

import com.melvovio.isubway.R;

public enum Environment {
    PRODUCTION(R.string.base_url),
    STG(R.string.base_url_stg);

    /** The string setting holding this environment's base URL. */
    final int baseUrl;

    Environment(int baseUrl) {
        this.baseUrl = baseUrl;
    }
}
