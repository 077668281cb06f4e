// Plain stand-in for the update library's UiConfig (package model), which no registry here
// serves. It keeps what it is given.
package model;

public class UiConfig {

    private String uiType;

    public String getUiType() {
        return uiType;
    }

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }
}
