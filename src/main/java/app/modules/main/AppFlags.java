package app.modules.main;

/**
 * Switches of this build that the start screens read.
 */
public class AppFlags {

    /**
     * Whether this build takes part in ad delivery. On a first launch (channel not known yet) the
     * splash then asks the server which delivery channel brought the install (the ad flow);
     * otherwise it asks for the package's own channel (the main flow). It also lets the splash
     * request a splash ad after init.
     */
    public static boolean canShowAd = true;
}
