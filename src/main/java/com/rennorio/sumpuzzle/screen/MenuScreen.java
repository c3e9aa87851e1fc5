package com.rennorio.sumpuzzle.screen;

import com.rennorio.sumpuzzle.ads.BannerAd;
import com.rennorio.sumpuzzle.ads.FullAd;
import com.rennorio.sumpuzzle.ads2.GameAssets;
import com.rennorio.sumpuzzle.ads2.GameConfig;
import com.rennorio.sumpuzzle.ads2.ScreenScaler;

import d.a.a.n;

/**
 * Basic class containing common menu components
 * <p/>
 * This will give the following benefits for all derivative screens:
 * <p/>
 * 1. Setup a menu stage that receives input so that all inheritance has to do is add widgets
 * 2. Scene2D stage input processing logic will be solved one time for the entire hierarchy
 * 3. Provide responsive stage design
 * 4. Provide common ad and spinner display
 */
public class MenuScreen extends BaseScreen implements n {

  protected BannerAd bannerAd;
  protected d.a.a.x.a.h   stage;

  public MenuScreen (com.rennorio.sumpuzzle.SumPuzzleGame game) {
    super(game);
    
    ScreenScaler.virtualHeight();
    
	// Widths 480 and 720 use a range of virtual sizes, so the aspect can vary between the min and
	// max given. 768 uses a fixed 768 by 1024 view, and every other width falls back to the 1080
	// set.
	switch( GameConfig.screenWidth ){
	case 480:
		stage = new d.a.a.x.a.h(new com.badlogic.gdx.utils.w0.a_2( 480f, 800f , 600f, 854f));
		break;
	case 720:
		stage = new d.a.a.x.a.h(new com.badlogic.gdx.utils.w0.a_2( 720f, 1200f , 900f, 1280f));
		break;
	case 768:
		stage = new d.a.a.x.a.h(new com.badlogic.gdx.utils.w0.b_2( 768f, 1024f));
		break;
	case 1080:
	default:
		stage = new d.a.a.x.a.h(new com.badlogic.gdx.utils.w0.a_2( 1080f, 1800f , 1350f, 1920f));
		break;
	}
	
    //Set up input
    d.a.a.m multiplexer = new d.a.a.m(this, stage);
    d.a.a.i.d.setInputProcessor(multiplexer);
    // Catching back keeps the OS from closing the app on the back key.
    d.a.a.i.d.setCatchBackKey(true);
  }

  @Override
  public void a (int width, int height) {
    // true centres the camera, and the next line then moves it to the origin, so the stage's (0,0)
    // sits at the screen centre.
    stage.V().n(width, height, true);
    stage.Q().a.l(0, 0, 0);
    stage.Q().c();
  }

  /**
   * Basic Ad frame added to bottom of page
   */
  protected void buildBannerAd() {

	  int bar_width;
	  int bar_height;
	  
		// Bar widths match each viewport's max width, for example 900 for 720, so the bar spans
		// the widest allowed view.
		if(GameConfig.screenWidth == 480){
			 bar_width = 600;
			 bar_height = 76;
		}else if(GameConfig.screenWidth == 720){
			bar_width = 900;
			bar_height = 114;
		}else if(GameConfig.screenWidth == 768){
			bar_width = 768;
			bar_height = 98;
		}else{
			bar_width = 1350;
			bar_height = 171;
		}
	  bannerAd = new BannerAd(bar_width, bar_height);
	  // Because the camera is centred at the origin, this places the bar's left edge at -width/2
	  // and its bottom at the lower edge of the view.
	  bannerAd.Z(-bar_width/2, -(stage.V().h()/2f));
	  stage.A(bannerAd);

  }

  protected void addFullScreenAd() {
    
	// Nothing is added when the platform does not support it or when the check in e_2 returns
	// false.
	if (!game.getAdsController().isNetworkAvailable() || !com.badlogic.gdx.math.e_2.k()) return;
	
	//Create spinner
	d.a.a.x.a.k.j spinner = new d.a.a.x.a.k.j(GameAssets.closeButton);
	d.a.a.x.a.k.d_2 ghost = new d.a.a.x.a.k.j(GameAssets.closeButton).s(new d.a.a.v.b_2(1f, 1f, 1f, 0.9f));
	com.badlogic.gdx.utils.a_2<d.a.a.x.a.k.d_2> actors = new com.badlogic.gdx.utils.a_2<d.a.a.x.a.k.d_2>();
	actors.e(spinner);
	actors.e(ghost);
	
	new FullAd(actors, this.stage, this.game);
	
	
  }
  
  @Override
  public void d () {
    stage.dispose();
  }
  
  @Override
  public boolean keyDown(int keycode) {
    return false;
  }

  @Override
  public boolean keyTyped(char character) {
    return false;
  }

  @Override
  public boolean touchDown(int screenX, int screenY, int pointer, int button) {
    return false;
  }

  @Override
  public boolean touchDragged(int screenX, int screenY, int pointer) {
    return false;
  }

  @Override
  public boolean mouseMoved(int screenX, int screenY) {
    return false;
  }

  @Override
  public boolean scrolled (float amountX, float amountY) {
    return false;
  }

  @Override
  public void pause () {

  }

  @Override
  public void resume () {

  }

  @Override
  public boolean touchUp (int screenX, int screenY, int pointer, int button) {
    return false;
  }
}
