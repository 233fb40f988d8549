/*
 * Holds the addresses of the protocol pages the app opens: service, privacy, exemption, account
 * cancellation and third party. Each address is picked from a test set or a production set when
 * the class is initialised, based on DeviceUtils.isTestEnv().
 */
package app.api;

import app.util.DeviceUtils;

public class ProtocolUrls {
    /**
     * This is read once at class load. Every URL below is fixed from this value, so later changes
     * to the environment check do not switch them.
     */
    public static final boolean isTestEnv = DeviceUtils.isTestEnv();

    /**
     * Test addresses are path-style pages. Production addresses name each page through a
     * recordUuid query parameter.
     */
    public static final String serviceUrl = isTestEnv
            ? "https://portal.vendor.example/protocol/services"
            : "https://terms.vendor.example/protocol?recordUuid=3edb65e0-0b50-4373-84d6-06f041a3b303";
    public static String privacyUrl = isTestEnv
            ? "https://portal.vendor.example/protocol/privacy"
            : "https://terms.vendor.example/protocol?recordUuid=57d23d79-090a-4ce0-a39c-0526003c6c17";
    public static final String exemptionUrl = isTestEnv
            ? "https://portal.vendor.example/protocol/exemption"
            : "https://terms.vendor.example/protocol?recordUuid=2102a622-a250-49b7-847a-43a12a65fa4f";
    public static final String accountCancelUrl = isTestEnv
            ? "https://portal.vendor.example/protocol/accountCancel"
            : "https://terms.vendor.example/protocol?recordUuid=bd405e8f-ea8d-411a-9d69-8f9bbf8886f6";
    public static final String thirdPartyUrl = isTestEnv
            ? "https://portal.vendor.example/protocol/third/party"
            : "https://terms.vendor.example/protocol?recordUuid=5cf3d86d-f31f-4047-9378-828d25a79938";
}
