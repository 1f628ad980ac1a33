/*
 * Draws rows of vertical bars whose heights follow a cosine of the bar index times an angle step,
 * and lets keys change that step, the bar width, the gap and the background. setup fixes the
 * canvas and a 0–100 HSB colour scale, draw renders every frame from the fields keyPressed edits,
 * and the space key saves a frame named after those values.
 */
import processing.core.PApplet;
import processing.core.PImage;

public class awave6 extends PApplet {

  int timer;
  /**
   * Angle step in degrees between neighbouring bars; wave7 resets it to 70 and wave6 derives it
   * from the clock.
   */
  float tijd = 70;
  PImage gebouw;

  int balkw = 11;
  int balkspace = 40;
  int backgr = 100;

  public void setup() {
    size(1300, 660);
    noStroke();
    colorMode(HSB, 100);
    gebouw = loadImage("gebouw.png");
  }

  public void draw() {
    background(backgr);
    int totalw = balkw+balkspace;
    translate(0, height/2);
    // Bars fill 1.5 times the width; with 11 + 40 = 55, i runs while i < 1950/55 ≈ 35.5, giving 36
    // bars. The totalw > 0 test avoids dividing by zero or a negative step.
    for (int i = 0; totalw > 0 && i < width*1.5f/(totalw); i++) {
      
      // height/4 is integer division, 165 at 660 pixels; at i = 1 and tijd 70, h ≈ 165·cos(70°) ≈
      // 56, and a negative h draws the bar upward.
      float h = height/4 * cos(radians(i * tijd));

      fill(43.055557f, 6, 80);
      rect(i*(totalw), -250, balkw, h);
      fill(43.055557f, 24, 80);
      rect(i*(totalw), -50, balkw, h);
      fill(43.055557f, 5, 40);
      rect(i*(totalw), -50, balkw, -h);

      fill(43.055557f, 10, 20);
      rect(i * (totalw), 250, balkw, h);
      // extra
      fill(11.111112f, 28, 90);
      rect(i * (totalw), 350, balkw, h);
      rect(i * (totalw), -350, balkw, h);
    }
    translate(0, -height/2);
  }

  public void keyPressed() {

    if (key == CODED) {
      if (keyCode == UP) {
        tijd += 5;
      } else if (keyCode == DOWN) {
        tijd -= 5;
      } else if (keyCode == RIGHT) {
        balkw += 1;
      } else if (keyCode == LEFT) {
        balkw -= 1;
      }
    }

    if(key == 'n'){
      balkspace++;
    }
    else if(key == 'm'){
      balkspace--;
    }
    else if( key == 'v'){
      backgr = 100;
    }
    else if( key == 'b'){
      backgr = 0;
    }
    else if (key == ' ') {
      saveFrame("images/" + tijd + "_" + balkw + "_" + balkspace + ".png");
    }


  }

  public void wave6() {
    background(0);
    // millis()/200 is integer division, so the step rises one degree every 200 ms and wraps at
    // 360.
    tijd = (millis() / 200) % 360;

    translate(0, 180);
    for (int i = 0; i < 140; i++) {
      
      float h = 120 * cos(radians(i * tijd));

      fill(43.055557f, 24, 80);
      rect(i*(10), 75, 5, h);
      fill(43.055557f, 5, 40);
      rect(i*(10), 75-h, 5, h);
    }
    translate(0, -180);

    image(gebouw, 0, 0);
    println(tijd + " " + frameRate);
  }

  public void wave7() {
    background(0);
    tijd = 70;
    translate(0, height/2);
    for (int i = 0; balkw > 0 && i < (width/balkw); i++) {
      
      float h = height/4 * cos(radians(i * tijd));

      fill(43.055557f, 24, 80);
      rect(i*(balkw), -50, balkw-1, h);
      fill(43.055557f, 5, 40);
      rect(i*(balkw), 50, balkw-1, h);
    }
    translate(0, -height/2);
  }

  public void appvoornineetc(){
      background(100);
    translate(0, height/2);
    // Bar width is balkw − balkspace, which goes negative once the gap exceeds the width.
    for (int i = 0; balkw > 0 && i < width/(balkw *1.5f); i++) {
      
      float h = height/4 * cos(radians(i * tijd));

      fill(43.055557f, 6, 80);
      rect(i*(balkw), -250, balkw-balkspace, h);
      fill(43.055557f, 24, 80);
      rect(i*(balkw), -50, balkw-balkspace, h);
      fill(43.055557f, 5, 40);
      rect(i*(balkw), 50, balkw-balkspace, h);

      fill(43.055557f, 10, 20);
      rect(i * (balkw), 250, balkw-balkspace, h);
    }
    translate(0, -height/2);
  }
  

  public static void main(String[] args) {
    String[] processingArgs = {"awave6"};
    if (args != null) {
      // Command-line arguments follow the sketch name.
      PApplet.main(concat(processingArgs, args));
    } else {
      PApplet.main(processingArgs);
    }
  }
}
