/*
 * Builds the suggestion text once at construction and, on run, hands that text to the repository.
 */
package com.velnorex.domain.usecases;

import com.velnorex.domain.executor.Executor;
import com.velnorex.domain.executor.MainThread;
import com.velnorex.domain.repository.SendSuggestionRepository;

public class SendSuggestionUseCase extends AbstractUseCase implements UseCase {

    SendSuggestionRepository mRepository;
    String mMessage;

    public SendSuggestionUseCase(Executor threadExecutor, MainThread mainThread, SendSuggestionRepository repository, String message, String userMail) {
        super(threadExecutor, mainThread);
        mRepository = repository;
        // With a mail, the text is the mail, then a blank line, then the message. A null mail
        // leaves the message unchanged.
        if (userMail != null){
            mMessage = userMail + "\n\n" + message;
        }else {
            mMessage = message;
        }
    }

    @Override
    public void run() {
        mRepository.sendSuggestion(mMessage);
    }

}
