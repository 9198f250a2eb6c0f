import javax.microedition.lcdui.Canvas;

/**
 * Key callbacks only write keyCode and gameAction; whatever reads them sees the latest event, so a
 * press followed by a release of another listed key leaves "Пустой".
 */
class PaintCanvas extends Canvas implements Runnable {
    int keyCode; //Клавиша
    /**
     * Null until the first matched key; unmatched keys leave the previous value in place.
     */
    String gameAction; // Действие

    public void keyPressed(int keyCode) {
        // Stored before decoding, so even keys with no branch are recorded here.
        this.keyCode = keyCode;
        int action = getGameAction(keyCode);
        // Each branch accepts either the device's game action or the keypad digit, so both arrow
        // keys and the number pad drive the same action. The first matching branch wins, so order
        // matters when a key maps to several actions.
        if (action == Canvas.FIRE || keyCode == Canvas.KEY_NUM5) {
            gameAction = "Огонь";
        } else if (action == Canvas.LEFT || keyCode == Canvas.KEY_NUM4) {
            gameAction = "Влево";
        } else if (action == Canvas.RIGHT || keyCode == Canvas.KEY_NUM6) {
            gameAction = "Вправо";
        } else if (action == Canvas.UP || keyCode == Canvas.KEY_NUM2) {
            gameAction = "Вверх";
        } else if (action == Canvas.DOWN || keyCode == Canvas.KEY_NUM8) {
            gameAction = "Вниз";
        } else if (keyCode == Canvas.KEY_NUM1) {
            gameAction = "1";
        } else if (keyCode == Canvas.KEY_NUM3 || action == Canvas.GAME_B) {
            gameAction = "3";
        } else if (keyCode == Canvas.KEY_NUM7) {
            gameAction = "7";
        } else if (keyCode == Canvas.KEY_NUM9 || action == Canvas.GAME_C) {
            gameAction = "0";
        } else if (keyCode == Canvas.KEY_POUND) {
            gameAction = "#";
        } else if (keyCode == Canvas.KEY_STAR) {
            gameAction = "*";
        } else if (keyCode == Canvas.KEY_NUM0 || action == Canvas.GAME_D) {
            gameAction = "9";
        }
    }

    public void keyRepeated(int keyCode) {
        this.keyCode = keyCode;
        int action = getGameAction(keyCode);

        // При повторе GAME_A тоже считается огнём
        if (action == Canvas.FIRE || keyCode == Canvas.KEY_NUM5 || action == Canvas.GAME_A) {
            gameAction = "Огонь";
        } else if (action == Canvas.LEFT || keyCode == Canvas.KEY_NUM4) {
            gameAction = "Влево";
        } else if (action == Canvas.RIGHT || keyCode == Canvas.KEY_NUM6) {
            gameAction = "Вправо";
        } else if (action == Canvas.UP || keyCode == Canvas.KEY_NUM2) {
            gameAction = "Вверх";
        } else if (action == Canvas.DOWN || keyCode == Canvas.KEY_NUM8) {
            gameAction = "Вниз";
        } else if (keyCode == Canvas.KEY_NUM1) {
            gameAction = "1";
        } else if (keyCode == Canvas.KEY_NUM3 || action == Canvas.GAME_B) {
            gameAction = "3";
        } else if (keyCode == Canvas.KEY_NUM7) {
            gameAction = "7";
        } else if (keyCode == Canvas.KEY_NUM9 || action == Canvas.GAME_C) {
            gameAction = "0";
        } else if (keyCode == Canvas.KEY_POUND) {
            gameAction = "#";
        } else if (keyCode == Canvas.KEY_STAR) {
            gameAction = "*";
        } else if (keyCode == Canvas.KEY_NUM0 || action == Canvas.GAME_D) {
            gameAction = "9";
        }
    }

    public void keyReleased(int keyCode) {
        this.keyCode = keyCode;
        int action = getGameAction(keyCode);

        // Only these keys reset the action. Keys reached through GAME_B, GAME_C or GAME_D on press
        // are checked here by key code only.
        if (action == Canvas.FIRE || keyCode == Canvas.KEY_NUM5) {
            gameAction = "Пустой";
        } else if (action == Canvas.LEFT || keyCode == Canvas.KEY_NUM4) {
            gameAction = "Пустой";
        } else if (action == Canvas.RIGHT || keyCode == Canvas.KEY_NUM6) {
            gameAction = "Пустой";
        } else if (action == Canvas.UP || keyCode == Canvas.KEY_NUM2) {
            gameAction = "Пустой";
        } else if (action == Canvas.DOWN || keyCode == Canvas.KEY_NUM8) {
            gameAction = "Пустой";
        } else if (keyCode == Canvas.KEY_NUM1) {
            gameAction = "Пустой";
        } else if (keyCode == Canvas.KEY_NUM7) {
            gameAction = "Пустой";
        } else if (keyCode == Canvas.KEY_NUM3) {
            gameAction = "Пустой";
        } else if (keyCode == Canvas.KEY_NUM9) {
            gameAction = "Пустой";
        } else if (keyCode == Canvas.KEY_POUND) {
            gameAction = "Пустой";
        } else if (keyCode == Canvas.KEY_STAR) {
            gameAction = "Пустой";
        } else if (keyCode == Canvas.KEY_NUM0) {
            gameAction = "Пустой";
        }

    }

    public void destroy() {
        // Runs the canvas's own hide hook directly rather than waiting for the display to call it.
        hideNotify();
    }
}
