package contract;

import com.car.portal.entity.BankCardEntity;

import java.util.List;

/** The bank card list screen as its presenter sees it. */
public interface BankCardView {
    void setPresenter(Object presenter);

    void showdata(List<BankCardEntity> cardlist);
}
