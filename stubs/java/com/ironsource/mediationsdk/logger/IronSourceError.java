// Stand-in for the IronSource SDK (not served here): IronSourceError.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    private final String message;

    public IronSourceError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "IronSourceError: " + message;
    }
}
